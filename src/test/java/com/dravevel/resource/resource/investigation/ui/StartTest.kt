/*
 * Drives the start-up and login screens against the StubServer. The splash screen goes to login
 * without stored credentials, and to main when a stored account and password sign in. The phone,
 * password and xj login screens are filled in as a user would fill them, with captcha and SMS
 * codes read back from the server. opened waits for the next started activity and returns its
 * class name. The last test checks the input toasts, which appear synchronously.
 */
package com.dravevel.resource.resource.investigation.ui

import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.AppTest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {

    private fun opened(): String? {
        var started: String? = null
        // Records the class of the first started activity that has a component. Intents without
        // one are consumed and skipped.
        waitFor("a screen to open") { nextStarted()?.component?.className?.also { started = it } != null }
        return started
    }

    @Test
    fun startWithoutTokenReachesLogin() {
        val splash = launch(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, opened())
        assertTrue(splash.isFinishing)
        // the server's skin is 蓝
        assertEquals(1, SPUtils.getInstance().getInt("skinType"))
    }

    @Test
    fun startWithStoredAccountSignsInToMain() {
        SPUtils.getInstance().put("account", "zhangwei")
        SPUtils.getInstance().put("pwd", "123456")
        launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, opened())
        // A non-empty token shows that the stored credentials were sent and accepted.
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
    }

    @Test
    fun startWithWrongStoredPasswordReachesLogin() {
        SPUtils.getInstance().put("account", "zhangwei")
        SPUtils.getInstance().put("pwd", "wrong")
        launch(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, opened())
    }

    private fun captcha(login: LoginActivity) {
        // Both the captcha key and its image must have arrived. The server then gives the answer
        // for that key.
        waitFor("the captcha") { login.mModel!!.captchaKey.isNotEmpty() && login.mBinding.nativecode.drawable != null }
        login.mBinding.etNativecode.setText(server.captcha(login.mModel!!.captchaKey))
    }

    @Test
    fun phoneLoginFromCaptchaToMain() {
        val login = launch(LoginActivity::class.java)
        captcha(login)
        login.mBinding.etAccount.setText("13800000001")
        login.mBinding.verifyCode.performClick()
        waitFor("the SMS code") { server.sms("13800000001") != null }
        // The countdown starts at 60s once the SMS request has been answered.
        waitFor("the countdown") { login.mBinding.verifyCode.text.toString() == "60s" }
        login.mBinding.etVerify.setText(server.sms("13800000001"))
        login.mBinding.check.isChecked = true
        login.mBinding.btnLogin.performClick()
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
    }

    /** The login screen in password mode, filled in for zhangwei, once the key and captcha are in. */
    private fun passwordForm(pwd: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        // Password mode needs the public key as well as the captcha before the form can be sent.
        login.mBinding.tvPassword.performClick()
        waitFor("the public key") { login.mModel!!.publicKey.isNotEmpty() }
        captcha(login)
        login.mBinding.etAccount1.setText("zhangwei")
        login.mBinding.etPwd.setText(pwd)
        login.mBinding.check.isChecked = true
        return login
    }

    @Test
    fun passwordLoginStoresAccountAndPassword() {
        val login = passwordForm("123456")
        // a tap before the key has come fetches it, then signs in
        login.mModel!!.publicKey = ""
        login.mBinding.btnLogin.performClick()
        assertEquals(MainActivity::class.java.name, opened())
        // The loading dialog must be dismissed by the time main opens.
        assertFalse(login.loading!!.isShowing)
        assertEquals("zhangwei", SPUtils.getInstance().getString("account"))
        // A password login stores the account and the plain password, the same keys the splash
        // tests seed for automatic sign-in.
        assertEquals("123456", SPUtils.getInstance().getString("pwd"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = passwordForm("nope")
        login.mBinding.btnLogin.performClick()
        // The server's error text is shown in tvErro rather than as a toast.
        waitFor("the error") { login.mBinding.tvErro.text.toString() == "用户名或密码错误" }
    }

    @Test
    fun xjLoginOnTheOlderEndpoints() {
        // The xj screen is driven with no captcha: only the phone, the SMS code and the agreement
        // tick.
        val login = launch(LoginActivityXj::class.java)
        login.mBinding.etAccount.setText("13800000002")
        login.mBinding.verifyCode.performClick()
        waitFor("the SMS code") { server.sms("13800000002") != null }
        login.mBinding.etVerify.setText(server.sms("13800000002"))
        login.mBinding.check.isChecked = true
        login.mBinding.btnLogin.performClick()
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
    }

    @Test
    fun badInputGivesTheViewModelsToasts() {
        val login = launch(LoginActivity::class.java)
        // An empty phone is checked first. With a phone but no captcha text, the code button asks
        // for the captcha. A seven-digit number fails the format check.
        login.mBinding.btnLogin.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        login.mBinding.etAccount.setText("13800000001")
        login.mBinding.verifyCode.performClick()
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast())
        login.mBinding.etAccount.setText("1380000")
        login.mBinding.btnLogin.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
    }
}
