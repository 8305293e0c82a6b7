/*
 * Sets up the phone-and-code login screen. initView wires the view model to the layout, prefills
 * the account from the intent and shows each error text the view model posts. onClick hands the
 * button taps to the view model. Every answer the view model posts to getPhoneLogin goes to
 * onLogin, which leaves this screen for MainActivity.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.widgets.ProgressLoading
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginXjBinding
import com.dravevel.resource.resource.investigation.model.LoginViewXjModel

import org.json.JSONObject

/**
 * The older login: phone and SMS code on the endpoints without captcha; the answer's token is
 * stored and MainActivity opens.
 */
class LoginActivityXj : BaseActivity<ActivityLoginXjBinding, LoginViewXjModel>(), View.OnClickListener {

    /**
     * Created in initView and null before it, hence the safe call when the login button shows it.
     */
    var loading: ProgressLoading? = null

    override fun getLayout(): Int = R.layout.activity_login_xj

    override fun injectVm(): LoginViewXjModel = ViewModelProvider.NewInstanceFactory().create(LoginViewXjModel::class.java)

    override fun setViewModel() {
        mBinding.vm = mModel
        mBinding.view = this
    }

    override fun initView() {
        loading = ProgressLoading.create(this)
        val vm = mModel!!
        vm.setColorView(SPUtils.getInstance().getInt("skinType"))
        // Only an intent with a "phoneNum" extra prefills the account; without it the field keeps
        // what the view model already holds.
        intent.getStringExtra("phoneNum")?.let { vm.getAccount().set(it) }
        vm.getErroTip().observe(this, Observer { mBinding.tvErro.text = it })
        vm.getPhoneLogin().observe(this, Observer { onLogin(it) })
        // The older endpoints know neither passwords nor the captcha.
        mBinding.tvPassword.visibility = View.GONE
        mBinding.llNativecode.visibility = View.GONE
    }

    override fun initData() {}

    private fun onLogin(answer: String) {
        // JSONObject throws if the answer is not JSON or has no "token" string, and then nothing
        // is stored and MainActivity does not open.
        SPUtils.getInstance().put("token", JSONObject(answer).getString("token"))
        // saveInfo runs on its own thread, so starting MainActivity does not wait for it; it keeps
        // this activity as its argument even after finish().
        Thread { mModel!!.saveInfo(this) }.start()
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing takes the login screen off the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.btn_login -> {
                // The dialog is shown before the request and handed to loginNew; nothing in this
                // class hides it again.
                loading?.showLoading()
                mModel!!.loginNew(this, loading)
            }
            R.id.verifyCode -> mModel!!.getVerifyCodeNew(this)
            R.id.iv_account_clear -> mModel!!.clearAccount()
        }
    }
}
