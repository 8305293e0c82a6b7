/*
 * Assembles a Retrofit service through a chained builder. The builder collects a base URL, OkHttp
 * interceptors and converter factories, and `build` wires them into a fresh client with RxJava2
 * call adapting.
 */
package com.dravevel.baselib.net

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.util.concurrent.TimeUnit

/** Builds a Retrofit service for a base URL, with the interceptors and converters given. */
class RetrofitFactory private constructor() {

    class Builder {
        /**
         * Retrofit rejects an empty or malformed base URL when `build` runs, so `setBaseUrl` must
         * be called first.
         */
        private var baseUrl = ""
        private val interceptors = ArrayList<Interceptor>()
        private val converters = ArrayList<Converter.Factory>()

        fun setBaseUrl(url: String): Builder {
            baseUrl = url
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun addConvertFactory(factory: Converter.Factory): Builder {
            converters.add(factory)
            return this
        }

        fun <T> build(service: Class<T>): T {
            // Each `build` call makes a new `OkHttpClient` with 15-second connect and read
            // timeouts.
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
            // Interceptors run in the order they were added.
            interceptors.forEach { client.addInterceptor(it) }
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Retrofit asks converter factories in the order added, and the first one that handles
            // a type is used.
            converters.forEach { retrofit.addConverterFactory(it) }
            return retrofit.build().create(service)
        }
    }
}
