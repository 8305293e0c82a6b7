/*
 * Builds one CommentService with RetrofitFactory, using the application base URL, a header
 * interceptor and a fault-tolerant converter, and hands that same instance to every getService
 * caller.
 */
package com.dravevel.provider.network.comment

import com.dravevel.baselib.base.BaseApplication
import com.dravevel.baselib.net.HeaderInterceptor
import com.dravevel.baselib.net.RetrofitFactory
import com.dravevel.baselib.net.gsonTypeAdapters.FaultToleranceConvertFactory

/**
 *   评论模块
 */
class CommentRepository {
    /**
     * The service is built on first use of the companion, so BaseApplication.baseUrl must be set
     * by then.
     */
    companion object {
        // Built once and shared by all callers
        private val service: CommentService = RetrofitFactory.Builder()
                .setBaseUrl(BaseApplication.baseUrl)
                .addInterceptor(HeaderInterceptor())
                .addConvertFactory(FaultToleranceConvertFactory.create())
                .build(CommentService::class.java)

        fun getService(): CommentService {
            return service
        }
    }
}
