package com.dravevel.resource.resource.investigation.utils

import cn.jpush.android.api.JPushInterface

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.network.investigation.HttpApi

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

/**
 * Binds this device's push registration id to the signed-in account, after refreshing the stored
 * token (rest/refresh), and removes the bind on logout with the token the user still has.
 */
object BindDevice {

    private val client = OkHttpClient()

    /** Refreshes the token, then binds the push id to the account. */
    fun getOATokenToBindDevice() {
        refreshToken { pushBind("rest/push/bindDevice") }
    }

    /** Removes the push id's bind; the token is read now, before logout clears it. */
    fun getOATokenToRemoveBind() {
        pushBind("rest/push/removeBind")
    }

    /** Asks the server for a fresh token and stores it. */
    @JvmOverloads
    fun refreshToken(then: (() -> Unit)? = null) {
        val token = SPUtils.getInstance().getString("token")
        if (token.isEmpty()) return
        post(HttpApi.REFRESH_TOKEN, token) { data ->
            SPUtils.getInstance().put("token", data)
            then?.invoke()
        }
    }

    private fun pushBind(path: String) {
        val id = JPushInterface.getRegistrationID(BaseApplication.context)
        post("$path?registrationId=$id&deviceType=android", SPUtils.getInstance().getString("token")) {
            Timber.d("push bind %s: %s", path, it)
        }
    }

    private fun post(path: String, token: String, onData: (String) -> Unit) {
        val request = Request.Builder()
                .url(BaseApplication.baseUrl + path)
                .addHeader("Authorization", "Bearer $token")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ""))
                .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val json = JSONObject(response.body()!!.string())
                    if (json.getInt("code") == 0) onData(json.optString("data"))
                } catch (e: Exception) {
                    Timber.e(e.toString())
                }
            }
        })
    }
}
