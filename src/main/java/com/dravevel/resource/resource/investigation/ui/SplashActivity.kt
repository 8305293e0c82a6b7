/*
 * Moves the launcher screen on once the stored login is settled. initData asks the view model for
 * the launch image and the skins. Answers come back through two observers: toast carries raw
 * bodies, and skinResult starts signIn when the skin check ends. A body whose data holds imgUrl
 * loads the splash image. Any other body after signing has begun is taken as the login answer, and
 * it leads to open, which starts the next screen at most once.
 */
package com.dravevel.resource.resource.investigation.ui

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dravevel.baselib.base.BaseActivity
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.databinding.ActivitySplashBinding
import com.dravevel.resource.resource.investigation.model.SplashViewModel

import org.json.JSONObject

/**
 * The launcher: shows the startup image and stores the skin, signs in again with the stored
 * account and password, then opens MainActivity when a token is stored, else the login screen.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Set only when the login request is sent, so a body that arrives earlier without imgUrl does
     * not open the next screen.
     */
    private var signing = false
    /**
     * open can be reached from both signIn and onAnswer; this flag lets only the first call start
     * a screen.
     */
    private var opened = false

    override fun getLayout(): Int = R.layout.activity_splash

    override fun injectVm(): SplashViewModel = ViewModelProvider.NewInstanceFactory().create(SplashViewModel::class.java)

    override fun setViewModel() {}

    override fun initView() {
        mModel!!.toast.observe(this, Observer { onAnswer(it) })
        // The skin check posts once it is done, whatever its answer.
        mModel!!.skinResult.observe(this, Observer { signIn() })
    }

    override fun initData() {
        mModel!!.getSysLaunch(this)
        mModel!!.getSkins()
    }

    private fun onAnswer(body: String) {
        // A body that is not JSON gives null here; while signing, the next screen still opens and
        // is chosen by whatever token is already stored.
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            null
        }
        val data = json?.opt("data")
        // The launch image answer is recognised by its data object holding imgUrl, not by which
        // request it answers.
        if (data is JSONObject && data.has("imgUrl")) {
            Glide.with(this).load(data.getString("imgUrl")).into(mBinding.ivSplash)
        } else if (signing) {
            // The token is replaced only for code 0 with string data. For example, code 1 keeps
            // the old stored token, and that token alone decides between MainActivity and login.
            if (json?.optInt("code", -1) == 0 && data is String) {
                SPUtils.getInstance().put("token", data)
            }
            open()
        }
    }

    private fun signIn() {
        val account = SPUtils.getInstance().getString("account", "")
        val pwd = SPUtils.getInstance().getString("pwd", "")
        // With no stored account or password, no request is made and open decides by the stored
        // token.
        if (account.isEmpty() || pwd.isEmpty()) {
            open()
        } else {
            signing = true
            mModel!!.login(this, account, pwd)
        }
    }

    private fun open() {
        if (opened) return
        opened = true
        if (SPUtils.getInstance().getString("token").isNotEmpty()) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            // The login screen is reached by its ARouter path rather than by class.
            ARouter.getInstance().build("/main/LoginActivity").navigation(this)
        }
        // Finishing keeps Back on the next screen from returning to the splash.
        finish()
    }
}
