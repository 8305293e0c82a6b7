/*
 * OkHttp callback that reads a JSON body into UpdateUrlEvent and stores its URL in SPUtils under
 * "VersonUrl". A failed request, an empty body, a null or empty URL, or any exception leaves the
 * stored value unchanged.
 */
package com.dravevel.baselib.version

import android.text.TextUtils
import android.util.Log

import com.dravevel.baselib.bean.UpdateUrlEvent
import com.dravevel.baselib.utils.SPUtils
import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class VersionUrlCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val urlCallback = response.body()!!.string()
            Log.e("版本更新H5地址---", urlCallback)
            if (!TextUtils.isEmpty(urlCallback)) {
                val updateUrlEvent = Gson().fromJson(urlCallback, UpdateUrlEvent::class.java)
                // data may be null, and the safe call then yields null, which isNullOrEmpty treats
                // like an empty URL.
                if (!updateUrlEvent.data?.url.isNullOrEmpty())
                    SPUtils.getInstance().put("VersonUrl", updateUrlEvent.data?.url)
            }
        } catch (e: Exception) {

        }
    }
}
