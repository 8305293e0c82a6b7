/*
 * An OkHttp interceptor that rewrites every outgoing request. It sets the language header and adds
 * a bearer token read from the stored settings.
 */
package com.dravevel.baselib.net

import com.dravevel.baselib.utils.SPUtils

import okhttp3.Interceptor
import okhttp3.Response

/** Signs each request with the stored token, when there is one. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Accept-Language", "zh-cn,zh;q=0.9")
        val token = SPUtils.getInstance().getString("token")
        // `getString` returns "" for a missing key, so an empty or absent token sends no
        // Authorization header. A token "abc" sends "Bearer abc".
        if (token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
