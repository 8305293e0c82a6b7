/*
 * Builds an HttpService through RetrofitFactory with the base URL, a header interceptor and a
 * fault-tolerant converter; because service is an instance property, each new HttpRepository
 * builds its own service.
 */
package com.dravevel.provider.network.investigation

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.net.HeaderInterceptor
import com.dravevel.baselib.net.RetrofitFactory
import com.dravevel.baselib.net.gsonTypeAdapters.FaultToleranceConvertFactory

/**
 *  调查
 */
class HttpRepository {
    val service: HttpService = RetrofitFactory.Builder()
                .setBaseUrl(BaseApplication.baseUrl)
                .addInterceptor(HeaderInterceptor())
                .addConvertFactory(FaultToleranceConvertFactory.create()).build(HttpService::class.java)
}
