/*
 * Retrofit calls that stream a file from a full URL as a ResponseBody in an RxJava Observable;
 * they differ only in their token header.
 */
package com.dravevel.resource.resource.investigation.download.net

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RobustApiService {

    @GET
    @Streaming
    fun retrofitApiDownload(
        @Url url: String,
        @Header("x-token") token: String? = null,
    ): Observable<ResponseBody>

    @GET
    @Streaming
    fun retrofitExcleDownload(
        @Url url: String,
        @Header("Authorization") token: String? = null,
    ): Observable<ResponseBody>
}
