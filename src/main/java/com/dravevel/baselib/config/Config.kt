package com.dravevel.baselib.config

/**
 * Title bar settings the application sets in initTitleBar: resource ids of the theme name, the
 * title colour and the back image.
 */
object Config {
    @JvmField
    var theme: Int = 0
    @JvmField
    var titleBarTextColor: Int = 0
    @JvmField
    var titleBarBackImg: Int = 0
}
