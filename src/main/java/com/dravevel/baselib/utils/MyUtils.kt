package com.dravevel.baselib.utils

import android.content.Context

object MyUtils {
    /**
     * Whether newVersion is later than current, comparing dotted numbers part by part
     * ("1.10.0" is later than "1.9.3"); a missing part counts as 0.
     */
    fun isNeedUpdate(context: Context, current: String?, newVersion: String?): Boolean {
        if (current.isNullOrEmpty() || newVersion.isNullOrEmpty()) return false
        val old = current.trim().split(".")
        val new = newVersion.trim().split(".")
        for (i in 0 until maxOf(old.size, new.size)) {
            val a = old.getOrNull(i)?.toIntOrNull() ?: 0
            val b = new.getOrNull(i)?.toIntOrNull() ?: 0
            if (a != b) return b > a
        }
        return false
    }
}
