/*
 * Login screen with two modes, phone plus verification code and account plus password, switched by
 * two tab labels. initView wires the view model's LiveData to the captcha image, the error text
 * and onLogin. initData asks for the captcha and the public key. onClick routes each tap by view
 * id. A successful login arrives as a token through phoneLogin, and onLogin stores it before
 * opening MainActivity.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.widgets.ProgressLoading
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginBinding
import com.dravevel.resource.resource.investigation.model.LoginViewModel

/**
 * Login by phone and SMS code, or by account and password, each behind the captcha; on success
 * the token is stored and MainActivity opens.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {

    var loading: ProgressLoading? = null

    override fun getLayout(): Int = R.layout.activity_login

    /**
     * NewInstanceFactory creates a plain new instance that no ViewModelStore holds, so the model
     * does not outlive this activity, for example across a rotation.
     */
    override fun injectVm(): LoginViewModel = ViewModelProvider.NewInstanceFactory().create(LoginViewModel::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
        mBinding.view = this
    }

    override fun initView() {
        loading = ProgressLoading.create(this)
        val vm = mModel!!
        vm.setColorView(SPUtils.getInstance().getInt("skinType"))
        // An optional phoneNum extra pre-fills the account field.
        intent.getStringExtra("phoneNum")?.let { vm.account.set(it) }
        vm.verifyBitmap.observe(this, Observer { showCaptcha(it) })
        vm.erroTip.observe(this, Observer { mBinding.tvErro.text = it })
        vm.phoneLogin.observe(this, Observer { onLogin(it) })
        // Phone mode is the starting state.
        switchMode(true)
    }

    override fun initData() {
        mModel!!.getPicData()
        mModel!!.getPublicKey()
    }

    /** The captcha image comes as base64, with or without a data: prefix. */
    private fun showCaptcha(image: String?) {
        if (image.isNullOrEmpty()) return
        // substringAfter returns the whole string when the marker is missing, so a bare base64
        // string decodes as is. Bytes that are not an image give a null bitmap, which clears the
        // view.
        val bytes = Base64.decode(image.substringAfter("base64,"), Base64.DEFAULT)
        mBinding.nativecode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    private fun switchMode(phone: Boolean) {
        // isPhoneType is what onClick and onLogin read to pick the login call and what to save.
        mModel!!.isPhoneType = phone
        mBinding.consAccount.visibility = if (phone) View.VISIBLE else View.GONE
        mBinding.llVerify.visibility = if (phone) View.VISIBLE else View.GONE
        mBinding.lPwd.visibility = if (phone) View.GONE else View.VISIBLE
        mBinding.tvPhone.setTextColor(ContextCompat.getColor(this, if (phone) R.color.color_main1 else R.color.color_999999))
        mBinding.tvPassword.setTextColor(ContextCompat.getColor(this, if (phone) R.color.color_999999 else R.color.color_main1))
        mBinding.tvErro.text = ""
    }

    private fun onLogin(token: String) {
        val vm = mModel!!
        SPUtils.getInstance().put("token", token)
        // Only password mode stores the account and password; a null field is stored as an empty
        // string.
        if (!vm.isPhoneType) {
            SPUtils.getInstance().put("account", vm.account_zh.get() ?: "")
            SPUtils.getInstance().put("pwd", vm.pwdword.get() ?: "")
        }
        // saveInfo runs on its own thread and is not awaited: MainActivity starts and this
        // activity finishes right away.
        Thread { vm.saveInfo(this) }.start()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onClick(v: View?) {
        val vm = mModel!!
        when (v?.id) {
            R.id.btn_login -> {
                loading?.showLoading()
                if (vm.isPhoneType) vm.loginNew(this, loading) else vm.loginNewPass(this, loading)
            }
            R.id.verifyCode -> vm.getVerifyCodeNew(this)
            R.id.nativecode -> vm.getPicData(loading)
            R.id.iv_account_clear -> vm.clearAccount()
            R.id.iv_pwd_clear -> vm.clearPwd()
            R.id.iv_pwd_hide -> {
                // Masked text switches to visible, and anything else switches to masked.
                val hidden = mBinding.etPwd.transformationMethod is PasswordTransformationMethod
                mBinding.etPwd.transformationMethod = if (hidden) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            }
            R.id.tv_phone -> switchMode(true)
            R.id.tv_password -> switchMode(false)
        }
    }
}
