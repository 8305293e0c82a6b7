/*
 * Handles a tap on the regular update dialog. On ACTION_DOWN it asks for storage permission if
 * that is missing. It shows a settings prompt if installs from unknown sources aren't allowed.
 * Otherwise it counts the download for this version and starts UpdateService with the app label
 * and the URL. The dialog is dismissed after the permission request or the service start, but not
 * when the settings prompt returns early.
 */
package com.dravevel.baselib.version

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dravevel.baselib.base.AppManager
import com.dravevel.baselib.version.service.UpdateService

import dravevel.com.baselib.R

class UpdateDialogTouchListener : View.OnTouchListener {
    /**
     * Set only through the constructor, and dismissed at the end of a handled tap.
     */
    private var dialog: Dialog
    private var context: Activity
    private var url: String
    private var version: String

    internal constructor(context: Activity, version: String, url: String, dialog: Dialog) : super() {
        this.context = context
        this.version = version
        this.url = url
        this.dialog = dialog

    }

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1003 is the same one the forced-update listener uses, so both
                // permission results arrive under one code.
                ActivityCompat.requestPermissions(context, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1003)
            } else {
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    val builder = AlertDialog.Builder(AppManager.getInstance().currentActivity())
                            .setCancelable(false)
                            .setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                    builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                        val packageURI = Uri.parse("package:" + context.getPackageName())
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                        AppManager.getInstance().currentActivity().startActivityForResult(intent, 8)
                    })
                    builder.show()
                    // Returning here skips the dismiss below, so the update dialog stays open
                    // behind the settings prompt.
                    return true
                } else {
                    VersionCheckNew.addDownLoadNumber(version)
                    val intent = Intent(context, UpdateService::class.java)
                    intent.putExtra("app_name", context.getResources().getString(R.string.app_name))
                    intent.putExtra("updatepath", url)
                    // The download runs in the service, so dismissing the dialog right after
                    // doesn't stop it.
                    context.startService(intent)
                }
            }
            dialog.dismiss()
        }
        return false
    }
}
