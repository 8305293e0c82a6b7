/*
 * Drives the change-password screen: the layout is bound to EditPwdViewModel, and clicks either
 * request a verification code or submit. The view model reports the outcome as a JSON string on
 * its toast LiveData. On code 0 the screen clears the saved account fields, routes to the login
 * screen and then exits the app. Other codes show the server message.
 */
package com.dravevel.resource.resource.investigation.ui

import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityEditPwdBinding
import com.dravevel.resource.resource.investigation.model.EditPwdViewModel

import org.json.JSONObject

class EditPwdActivity : BaseActivity<ActivityEditPwdBinding, EditPwdViewModel>(), View.OnClickListener {
    override fun injectVm(): EditPwdViewModel {
        return ViewModelProvider.NewInstanceFactory().create(EditPwdViewModel::class.java)
    }

    override fun setViewModel() {
        mBinding.setVm(mModel)
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_pwd
    }


    override fun initView() {
        mBinding.vm = mModel
        mModel!!.toast.observe(this,  Observer {
            try {
                // A parse failure, or a missing code key, throws and falls into the catch, which
                // shows a generic error toast.
                var data = JSONObject(it)
                if (data.getInt("code")==0) {
                    Toast.makeText(this@EditPwdActivity,"密码修改成功，请重新登录",Toast.LENGTH_SHORT).show()
                    // Overwrites the stored account, pwd and phone values with empty strings.
                    SPUtils.getInstance().put("account","")
                    SPUtils.getInstance().put("pwd","")
                    SPUtils.getInstance().put("phone","")
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    AppManager.getInstance().exitApp(this@EditPwdActivity)
                    finish()
                }else{
                    // If the message key is missing, getString throws and the generic error toast
                    // is shown instead.
                    Toast.makeText(this@EditPwdActivity,data.getString("message"),Toast.LENGTH_SHORT).show()
                }
            }catch (e:Exception){
                Toast.makeText(this@EditPwdActivity,"数据异常",Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The verifyCode id is resolved from a different R class than the tvSavePwd id.
            com.dravevel.resource.resource.investigation.yanshi.R.id.verifyCode ->mModel!!.getVerifyCode(this@EditPwdActivity)
            R.id.tvSavePwd ->  mModel!!.login(this@EditPwdActivity)
        }
    }

}
