package com.dravevel.resource.resource.investigation.newjava

import android.content.Context

object IMDensityUtil {
    /** dp to pixels on this screen, rounded. */
    fun dip2px(context: Context?, dp: Float): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return (dp * density + 0.5f).toInt()
    }
}
