/*
 * Robolectric tests that drive VersionCheckNew through MainActivity's start against the test
 * server from AppTest, whose newest version each test sets. Helpers wait for the update dialog,
 * find its buttons by their text, press them and wait for the installer intent. The tests cover a
 * forced update that passes the storage-permission and unknown-sources steps, and an optional
 * update finished by UpdateService. They also check that an ignored version raises no second
 * dialog, and that the same version toasts only when the check is asked for.
 */
package com.dravevel.baselib.version

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.version.service.UpdateService
import com.dravevel.resource.resource.investigation.AppTest
import com.dravevel.resource.resource.investigation.ui.MainActivity

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.File

class VersionTest : AppTest() {

    /**
     * Signs in before launching; MainActivity's initData then runs the quiet version check that
     * the tests look at.
     */
    private fun main(): MainActivity {
        signIn()
        return launch(MainActivity::class.java)
    }

    private fun dialog(): Dialog {
        // The dialog only shows once the check's answer has arrived, so it is polled for rather
        // than read at once.
        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Searches the dialog's views depth first for the first TextView whose text is exactly the
     * given one; the !! fails the test when there is none.
     */
    private fun Dialog.button(text: String): TextView {
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window!!.decorView)!!
    }

    /**
     * Sends a single ACTION_DOWN at (1, 1) and no ACTION_UP; the update dialog's button is
     * expected to act on that.
     */
    private fun View.touch() {
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    private fun installer(): Intent {
        var intent: Intent? = null
        // Polls the started activities until one carries ACTION_VIEW and keeps that one.
        waitFor("the installer") { nextStarted()?.takeIf { it.action == Intent.ACTION_VIEW }?.also { intent = it } != null }
        assertEquals("application/vnd.android.package-archive", intent!!.type)
        return intent!!
    }

    /**
     * Where the downloaded package is expected to land.
     */
    private fun downloaded() = File(DownLoadFile.Video_PATH, "appname")

    @Test
    fun newerForcedVersionAsksForPermissionsThenDownloadsAndInstalls() {
        // Going by the other tests, "1" goes with the forced update and "0" with the optional one.
        server.setNewestVersion("2.0.0", "1", "必须更新")
        val main = main()
        shadowOf(main.packageManager).setCanRequestPackageInstalls(false)
        val sure = dialog().button("立即更新")
        sure.touch()
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivityForResult.intent.action)
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        sure.touch()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the unknown-sources setting") {
            shadowOf(main).nextStartedActivityForResult?.intent?.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
        }
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        sure.touch()
        installer()
        assertEquals("安装", sure.text.toString())
        assertTrue(SPUtils.getInstance().getBoolean("apk"))
        assertArrayEquals(server.updateFile(), downloaded().readBytes())
        assertEquals(1, server.downloads())
        assertEquals("http://127.0.0.1:${server.url().substringAfterLast(':').trimEnd('/')}/app/version/page.html",
            SPUtils.getInstance().getString("VersonUrl"))
    }

    @Test
    fun newerOptionalVersionUpdatesInTheBackground() {
        server.setNewestVersion("1.1.0", "0", "可选更新")
        val main = main()
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        val dialog = dialog()
        dialog.button("立即更新").touch()
        // The optional update closes the dialog at once and hands the download to a service.
        assertFalse(dialog.isShowing)
        val service = shadowOf(main.application).nextStartedService
        assertEquals(server.url() + "app/version/file", service.getStringExtra("updatepath"))
        // Robolectric only records the started service, so the test builds UpdateService with the
        // recorded intent and starts it itself.
        Robolectric.buildService(UpdateService::class.java, service).create().startCommand(0, 1)
        waitFor("the downloaded file") { downloaded().exists() && downloaded().length() == server.updateFile().size.toLong() }
        // the service hands the file to the receiver, which opens the installer
        installer()
    }

    @Test
    fun anIgnoredVersionIsNotOfferedAgainQuietly() {
        server.setNewestVersion("1.1.0", "0", "可选更新")
        val main = main()
        val first = dialog()
        first.button("忽略此版本").performClick()
        assertFalse(first.isShowing)
        // A second quiet check stores 1.1.0 as tip_version but shows no new dialog, so the latest
        // dialog is still the first one.
        VersionCheckNew.checkVersion(main, false, object : VersionCheckNew.onDownUrlGet {
            override fun onGet(url: String) {}
        })
        waitFor("the check") { SPUtils.getInstance().getString("tip_version") == "1.1.0" }
        assertEquals(first, ShadowDialog.getLatestDialog())
    }

    @Test
    fun sameVersionSaysNewestOnlyWhenAsked() {
        val main = main()
        // A non-empty VersonUrl is taken as the sign that the quiet check has finished; with the
        // same version, it shows neither a toast nor a dialog.
        waitFor("the quiet check") { SPUtils.getInstance().getString("VersonUrl").isNotEmpty() }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        VersionCheckNew.checkVersion(main, true, object : VersionCheckNew.onDownUrlGet {
            override fun onGet(url: String) {}
        })
        // Only the check called with true reports 已是最新版本！ in a toast.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "已是最新版本！" }
    }
}
