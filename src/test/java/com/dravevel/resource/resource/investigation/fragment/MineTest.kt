/*
 * Exercises MainActivity's personal page and the password screen against the StubServer. mine
 * signs in, shows page 2 and waits until the user's name has arrived. The tests then check the
 * profile shown and stored, the password form's checks in order, and the toast shown when the
 * server is gone. They also check the confirm dialog that guards logout. Each flow ends by waiting
 * in opened for the expected activity intent.
 */
package com.dravevel.resource.resource.investigation.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dravevel.baselib.utils.SPUtils
import com.dravevel.resource.resource.investigation.AppTest
import com.dravevel.resource.resource.investigation.R
import com.dravevel.resource.resource.investigation.ui.EditPwdActivity
import com.dravevel.resource.resource.investigation.ui.LoginActivity
import com.dravevel.resource.resource.investigation.ui.MainActivity
import com.dravevel.resource.resource.investigation.utils.BindDevice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class MineTest : AppTest() {

    private fun mine(): Pair<MainActivity, View> {
        signIn()
        val main = launch(MainActivity::class.java)
        main.showPage(2)
        // requireView throws unless the fragment already has a view, so showPage must come first.
        val view = main.pages[2].requireView()
        waitFor("the user") { view.findViewById<TextView>(R.id.tv_name).text.toString() == "张伟" }
        return main to view
    }

    /**
     * Each poll pops one started intent, so intents started before the wanted one are discarded
     * until a class name matches.
     */
    private fun opened(cls: Class<*>) = waitFor("${cls.simpleName} to open") { nextStarted()?.component?.className == cls.name }

    @Test
    fun mineShowsAndStoresTheUsersDetails() {
        val (_, view) = mine()
        assertEquals("510100198001010011", view.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("13800000001", view.findViewById<TextView>(R.id.tv_phone).text.toString())
        assertEquals("zhangwei@example.org", view.findViewById<TextView>(R.id.tv_email).text.toString())
        // The sex icon is checked by the resource its drawable was created from.
        assertEquals(R.mipmap.grzx_nan, shadowOf(view.findViewById<ImageView>(R.id.iv_sex).drawable).createdFromResId)
        val sp = SPUtils.getInstance()
        assertEquals("张伟", sp.getString("name"))
        assertEquals("zhangwei", sp.getString("account"))
        assertEquals("u1", sp.getString("id"))
        assertEquals("13800000001", sp.getString("phone"))
        assertEquals("Rd1", sp.getString("resourceCode"))
        // The whole user is stored as JSON text, so only a fragment of it is matched.
        assertTrue(sp.getString("user").contains("\"idNo\":\"510100198001010011\""))
        view.findViewById<View>(R.id.ll_edit_pwd).performClick()
        opened(EditPwdActivity::class.java)
    }

    private fun editPwd(): EditPwdActivity {
        signIn()
        // These values are seeded so the test can check that a successful change clears them.
        SPUtils.getInstance().put("phone", "13800000001")
        SPUtils.getInstance().put("account", "zhangwei")
        SPUtils.getInstance().put("pwd", "123456")
        return launch(EditPwdActivity::class.java)
    }

    private fun save(activity: EditPwdActivity, old: String, new: String, repeat: String) {
        activity.mBinding.etOldPwd.setText(old)
        activity.mBinding.etNewPwd.setText(new)
        activity.mBinding.etRePwd.setText(repeat)
        activity.mBinding.tvSavePwd.performClick()
    }

    private fun toast(text: String) = waitFor("the toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun editPasswordChecksThenSavesAndSendsToLogin() {
        val activity = editPwd()
        activity.mBinding.verifyCode.performClick()
        // Waits for two things: the server must have recorded an SMS for the phone, and the button
        // must show its countdown, which ends in s.
        waitFor("the code") { server.sms("13800000001") != null && activity.mBinding.verifyCode.text.endsWith("s") }
        // The local checks run in this order: old password, new password, repeat, then the match.
        // Each bad form shows its toast synchronously, before performClick returns.
        save(activity, "", "a", "a")
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast())
        save(activity, "123456", "", "")
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        save(activity, "123456", "abc", "")
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast())
        save(activity, "123456", "abc", "abd")
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast())
        // A wrong old password is rejected only by the server's answer. The toast therefore
        // arrives later, and the screen stays open.
        save(activity, "wrong", "abc", "abc")
        toast("原密码错误")
        assertFalse(activity.isFinishing)
        // Success clears the stored account, password and phone, finishes the screen and opens
        // login.
        save(activity, "123456", "abc", "abc")
        toast("密码修改成功，请重新登录")
        opened(LoginActivity::class.java)
        assertTrue(activity.isFinishing)
        assertEquals("", SPUtils.getInstance().getString("pwd"))
        assertEquals("", SPUtils.getInstance().getString("account"))
        assertEquals("", SPUtils.getInstance().getString("phone"))
        // the server took the new password
        signIn("zhangwei", "abc")
    }

    @Test
    fun anAnswerThatIsNotTheServersJsonShowsDataError() {
        val activity = editPwd()
        // With the server stopped, the save gets no JSON answer from it, and the screen shows the
        // data-error toast.
        server.stop()
        save(activity, "123456", "abc", "abc")
        toast("数据异常")
    }

    @Test
    fun logoutAsksFirstThenUnbindsAndClearsTheToken() {
        val (main, view) = mine()
        // The push registration for user u1 is bound first, so logout has something to unbind.
        BindDevice.getOATokenToBindDevice()
        waitFor("the push bind") { server.registration("u1") != null }
        SPUtils.getInstance().put("pwd", "123456")
        view.findViewById<View>(R.id.ll_exit_login).performClick()
        // The negative button cancels the logout: the token stays and the main screen stays open.
        ShadowAlertDialog.getLatestAlertDialog().let { it as AlertDialog }.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(SPUtils.getInstance().getString("token").isNotEmpty())
        assertFalse(main.isFinishing)
        view.findViewById<View>(R.id.ll_exit_login).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button logs out. Login opens, main finishes, and the token and pwd are
        // cleared. The server's registration for u1 is removed later, so it is waited for.
        opened(LoginActivity::class.java)
        assertTrue(main.isFinishing)
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertEquals("", SPUtils.getInstance().getString("pwd"))
        waitFor("the push unbind") { server.registration("u1") == null }
    }
}
