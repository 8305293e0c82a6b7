/*
 * Handles a tap on the forced-update dialog's confirm button, and the button's text decides what
 * happens. With "安装" it opens the already downloaded package. With "立即更新" it checks storage
 * permission, then the install-from-unknown-sources permission, then starts a download. Any other
 * text does nothing. The download uses the shared VersionCheckNew.downLoadFile, and a finish
 * listener is set on it before downloadAdFile is called. When the download ends, the SPUtils "apk"
 * flag decides whether to install or download again. Only ACTION_DOWN is acted on.
 */
package com.dravevel.baselib.version

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.baselib.version.receiver.UpdateBroadcastReceiver

import java.io.File

class FouseUpdateDialogTouchListener : View.OnTouchListener {
    /**
     * All five fields are set once by the constructor and read on every touch. btnSure's text is
     * both read to choose the branch and rewritten once a download finishes.
     */
    private var progress: ProgressBar
    private var url: String
    private var version: String
    private var btnSure: TextView
    private var context: Activity

    internal constructor(btnSure: TextView, context: Activity, progress: ProgressBar, url: String, version: String) : super() {
        this.btnSure = btnSure
        this.context = context
        this.progress = progress
        this.url = url
        this.version = version


    }


    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // The finish listener below sets this same label, so a later tap installs the existing
            // file instead of downloading again.
            if (btnSure.text.toString() == "安装") {
                val file = File(DownLoadFile.Video_PATH, "appname")
                UpdateBroadcastReceiver.openFile(file, BaseApplication.context.applicationContext)
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false
            } else if (btnSure.getText().toString() != "立即更新") {
                return false
            }

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // This only asks for the permission. Nothing in this method continues the update
                // afterwards, so the user has to tap again once it is granted.
                ActivityCompat.requestPermissions(context, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1003)
            } else {
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    val builder = AlertDialog.Builder(AppManager.getInstance().currentActivity())
                            .setCancelable(false)
                            .setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                    // The dialog can't be cancelled, so the only way out is this button, which
                    // opens the system settings page for this package.
                    builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                        val packageURI = Uri.parse("package:" + context.getPackageName())
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                        // Request code 8 goes to whichever activity AppManager reports as current,
                        // which may not be the one held in context.
                        AppManager.getInstance().currentActivity().startActivityForResult(intent, 8)
                    })
                    builder.show()
                    // True consumes the touch while the settings prompt is showing.
                    return true
                } else {
                    progress.setVisibility(View.VISIBLE)
                    val file = File(DownLoadFile.Video_PATH, "appname")
                    // Deleting any earlier file means the exists check in onDownFinish sees only
                    // the file from this download.
                    if (file.exists()) {
                        file.delete()
                    }
                    VersionCheckNew.downLoadFile.setFinishListener(object : DownLoadFile.FinishDownListener {

                        override fun onDownFinish() {
                            val file = File(DownLoadFile.Video_PATH, "appname")
                            if (file.exists()) {

                                // Install when the downloaded apk is marked complete, otherwise download again
                                if (SPUtils.getInstance().getBoolean("apk")) {
                                    btnSure.text = "安装"
                                    UpdateBroadcastReceiver.openFile(file, BaseApplication.context.applicationContext)

                                } else {
                                    // The retry reuses the same url, file name, progress bar and
                                    // button.
                                    VersionCheckNew.downLoadFile.downloadAdFile(url, "appname", progress, btnSure)
                                }
                            }
                        }
                    })
                    // The download is counted for this version before the transfer starts.
                    VersionCheckNew.addDownLoadNumber(version)
                    VersionCheckNew.downLoadFile.downloadAdFile(url, "appname", progress, btnSure)
                }
            }


        }
        return false
    }
}
