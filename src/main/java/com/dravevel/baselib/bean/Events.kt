package com.dravevel.baselib.bean

/** Asks the main screen to show the bottom tab at this index. */
data class IndexEvent(val index: String)

/** A skin change: type "blue" or "sky-blue". */
data class SkinEvent(val type: String?)

/** The server's newest version. */
data class UpdateNewEvent(val code: Int = 0, val message: String? = null, val data: Data? = null) {
    data class Data(
        val version: String? = null,
        val downloadUrl: String? = null,
        val summary: String? = null,
        val updateLevel: String? = null
    )
}

/** The address of the version page. */
data class UpdateUrlEvent(val code: Int = 0, val data: Data? = null) {
    data class Data(val url: String? = null)
}
