package com.dravevel.baselib.version

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The version check: asks the app server for the newest version and for the version page, and
 * offers the update in a forced dialog (level 1) or an optional one.
 */
object VersionCheckNew {

    interface onDownUrlGet {
        fun onGet(url: String)
    }

    val downLoadFile = DownLoadFile()
    private val client = OkHttpClient()

    private fun url(path: String) = "${BaseApplication.APP_URL}app/version/$path?appId=${BaseApplication.APP_ID}"

    /** Checks for a newer version; showTips says whether the user asked, so "newest" is shown. */
    fun checkVersion(context: Activity, showTips: Boolean, onDownUrlGet: onDownUrlGet) {
        client.newCall(Request.Builder().url(url("newest")).build())
            .enqueue(NewUpdateDateCallback(context, showTips, onDownUrlGet))
        client.newCall(Request.Builder().url(url("pageUrl")).build()).enqueue(VersionUrlCallback())
    }

    fun showToast(context: Activity, showTips: Boolean) {
        context.runOnUiThread { ShowToastLambda(showTips, context).invoke(context) }
    }

    /** Counts one download of version on the server. */
    fun addDownLoadNumber(version: String) {
        client.newCall(Request.Builder().url(url("download") + "&version=$version").build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    private fun content(context: Context, version: String, summary: String): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 32, 48, 16)
        val title = TextView(context)
        title.text = "发现新版本 $version"
        title.textSize = 18f
        val text = TextView(context)
        text.text = summary
        layout.addView(title)
        layout.addView(text)
        return layout
    }

    private fun button(layout: LinearLayout, text: String): TextView {
        val button = TextView(layout.context)
        button.text = text
        button.gravity = Gravity.CENTER
        button.setPadding(0, 32, 0, 32)
        layout.addView(button)
        return button
    }

    /** The forced update: it cannot be closed; 立即更新 downloads with the bar below. */
    fun showFouseUndateDialog(context: Activity, summary: String, url: String, version: String) {
        val layout = content(context, version, summary)
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progress.max = 100
        progress.visibility = android.view.View.GONE
        layout.addView(progress)
        val sure = button(layout, "立即更新")
        sure.setOnTouchListener(FouseUpdateDialogTouchListener(sure, context, progress, url, version))
        AlertDialog.Builder(context).setView(layout).setCancelable(false).show()
    }

    /** The optional update: update, later, or ignore this version. */
    fun showUndateDialog(context: Activity, summary: String, url: String, version: String, showTips: Boolean) {
        val layout = content(context, version, summary)
        val update = button(layout, "立即更新")
        val later = button(layout, "以后再说")
        val ignore = button(layout, "忽略此版本")
        val dialog = AlertDialog.Builder(context).setView(layout).show()
        update.setOnTouchListener(UpdateDialogTouchListener(context, version, url, dialog))
        later.setOnTouchListener(UpdateDialogDismissTouchListener(dialog))
        ignore.setOnClickListener {
            SPUtils.getInstance().put(version, true)
            dialog.dismiss()
        }
    }
}

/** The installed version's name, which the server's version is compared with. */
fun getVersionCode(context: Context): String {
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
