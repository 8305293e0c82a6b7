/*
 * OkHttp callback that parses the version-check response into UpdateNewEvent and decides whether
 * to prompt. An empty body, a missing version, a parse exception or "no update needed" all end in
 * VersionCheckNew.showToast, which receives showTips. A version marked true in SPUtils is skipped
 * unless showTips is set. Otherwise the download URL goes to onDownUrlGet and a dialog is shown on
 * the UI thread: the forced dialog when updateLevel is "1", the regular one otherwise.
 */
package com.dravevel.baselib.version

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.bean.UpdateNewEvent
import com.dravevel.baselib.utils.MyUtils
import com.dravevel.baselib.utils.SPUtils
import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class NewUpdateDateCallback(private val context: Activity, private val showTips: Boolean, private val onDownUrlGet: VersionCheckNew.onDownUrlGet) : Callback {


    override fun onResponse(call: Call, response: Response) {
        try {
            // The non-null assertion throws on a missing body, and the catch below turns that into
            // the same toast path.
            val string = response.body()!!.string()
            Log.e("版本更新--", string)
            if (string.isEmpty()) {
                VersionCheckNew.showToast(context, showTips)
                return
            }
            val updateEvent = Gson().fromJson(string, UpdateNewEvent::class.java)
            if (updateEvent?.data?.version==null||updateEvent.data?.version!!.isEmpty()){
                VersionCheckNew.showToast(context,showTips)
                return
            }
            // The version string itself is the SPUtils key. A key that was never stored reads as
            // false.
            val isLoginTime = SPUtils.getInstance().getBoolean(updateEvent?.data?.version!!, false)
            // The version is saved before the ignore check, so it is recorded even when no prompt
            // is shown.
            SPUtils.getInstance().put("tip_version", updateEvent?.data?.version!!)


            // For example, if the key is true and showTips is false, the method returns silently.
            // A manual check with showTips true goes on to compare versions.
            if (isLoginTime && !showTips) {
                Log.e("忽略了当前版本---------", updateEvent?.data?.version!!)
                return
            }


            if (MyUtils.isNeedUpdate(BaseApplication.context, getVersionCode(context), updateEvent?.data?.version)) {
                onDownUrlGet.onGet(updateEvent?.data?.downloadUrl.toString().trim())
                // OkHttp calls onResponse off the main thread, so the dialogs are posted to the UI
                // thread.
                context.runOnUiThread {
                    if (updateEvent?.data?.updateLevel == "1") {
                        VersionCheckNew.showFouseUndateDialog(context, updateEvent?.data?.summary!!.trim(), updateEvent?.data?.downloadUrl.toString().trim(), updateEvent?.data?.version!!.trim())

                    } else {
                        VersionCheckNew.showUndateDialog(context, updateEvent?.data?.summary!!.trim(), updateEvent?.data?.downloadUrl.toString().trim(), updateEvent?.data?.version.toString().trim(), showTips)

                    }
                }
            } else {
                VersionCheckNew.showToast(context, showTips)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            VersionCheckNew.showToast(context, showTips)
        }
    }


    override fun onFailure(call: Call, e: IOException) {
        // Network failures are only shown to the user when showTips is true; otherwise they pass
        // silently.
        if (showTips) context.runOnUiThread { Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show() }
    }


}
