package com.dravevel.baselib.base

/**
 * The server's answer: code 0 is success, otherwise message says why. A single result comes in
 * data, a list in datas, and a paged list carries its total in page.
 */
class BaseResponse<T>(
    var code: Int = -1,
    var message: String? = null,
    var data: T? = null,
    var datas: List<T>? = null,
    var page: Page? = null
) {
    class Page(var total: Int = 0)
}
