/*
 * Handles the splash screen's calls to the backend. login sends Basic credentials to
 * rest/authenticate, and getSysLaunch fetches the startup image info. Both build raw OkHttp
 * requests against BaseApplication.baseUrl and post the raw reply, or an error message, to toast.
 * getSkins goes through excute instead, stores the chosen skin as an integer under skinType in
 * SPUtils, and then posts null to skinResult.
 */
package com.dravevel.resource.resource.investigation.model

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.SkinBean
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.resource.resource.investigation.utils.EncodeUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import timber.log.Timber

class SplashViewModel : BaseViewModel() {

    /**
     * Carries no data: each shown path posts null, so an observer only learns that the skin lookup
     * finished and should read skinType from SPUtils.
     */
    val skinResult = MutableLiveData<SkinBean>()

    fun login(activity: Activity, account: String, pwd: String) {
        var body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
        // Joined as account:pwd and Base64-encoded for the Basic scheme, so account "a" with pwd
        // "b" is sent as the encoding of "a:b".
        var encode = account + ":" + pwd
        var basic = EncodeUtils.base64Encode2String(encode.toByteArray())
        val request = Request.Builder()
                .url(BaseApplication.baseUrl + "rest/authenticate")
                .addHeader("Authorization", "Basic $basic")
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .post(body)
                .build()
        val client = OkHttpClient()
        // enqueue returns at once and runs the callbacks on an OkHttp background thread, which is
        // why results go out through postValue rather than setValue.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e.toString())
                toast.postValue("网络异常，请稍后重试")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // The body is shown as text whatever the status code; a missing body throws
                    // and is only logged.
                    var suc = response.body()!!.string()
                    toast.postValue(suc)
                    Timber.e("结果=》$suc")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("异常=>${e.toString()}")
                }
            }

        })
    }

    fun getSysLaunch(activity: Activity) {
        var body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")
        val request = Request.Builder()
                .url(BaseApplication.baseUrl + "app/workbench/startupImg?siteId=1")
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .get()
                .build()
        val client = OkHttpClient()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e.toString())
                toast.postValue("网络异常，请稍后重试")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    var suc = response.body()!!.string()
                    toast.postValue(suc)
                    Timber.e("结果=》$suc")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("异常=>${e.toString()}")
                }
            }

        })
    }


    fun getSkins() {
        excute(HttpRepository().service.getSkins(), object : BaseObserver<SkinBean>() {
            override fun onSuccess(response: BaseResponse<SkinBean>) {
                response.data?.apply {
                    // Silent status "1" takes precedence over the name and sets skinType to 3.
                    // Because apply is inline, this return leaves onSuccess itself, so the
                    // postValue below does not run a second time.
                    if (!silentStatus.isNullOrEmpty() && response.data!!.silentStatus == "1") {
                        SPUtils.getInstance().put("skinType", 3)
                        skinResult.postValue(null)
                        return
                    }
                    // The first name checked maps to skinType 1 and the second to 2; any other
                    // name leaves the stored skinType unchanged.
                    if (response.data!!.name!! == "蓝") {
                        SPUtils.getInstance().put("skinType", 1)
                    } else if (response.data!!.name!! == "绿") {
                        SPUtils.getInstance().put("skinType", 2)
                    }
                }
                skinResult.postValue(null)
            }

            // Failure also posts null, so the previously stored skinType stays in effect.
            override fun onFailed(response: BaseResponse<SkinBean>) {
                super.onFailed(response)
                skinResult.postValue(null)
            }
        })
    }
}
