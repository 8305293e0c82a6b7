/*
 * Builds one HomeService with RetrofitFactory, using the application base URL, a header
 * interceptor and a fault-tolerant converter, and returns that same instance from every getService
 * call.
 */
package com.dravevel.provider.network.home

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.net.HeaderInterceptor
import com.dravevel.baselib.net.RetrofitFactory
import com.dravevel.baselib.net.gsonTypeAdapters.FaultToleranceConvertFactory

/**
 *   首页模块
 */
class HomeRepository {
    /**
     * The service is initialized on first access and reads BaseApplication.baseUrl only at that
     * moment.
     */
    companion object {
        // Built once and shared by all callers
        private val service: HomeService = RetrofitFactory.Builder()
                .setBaseUrl(BaseApplication.baseUrl)
                .addInterceptor(HeaderInterceptor())
                .addConvertFactory(FaultToleranceConvertFactory.create())
                .build(HomeService::class.java)

        fun getService(): HomeService {
            return service
        }
    }
}
