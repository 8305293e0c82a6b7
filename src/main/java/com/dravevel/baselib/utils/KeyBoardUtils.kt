package com.dravevel.baselib.utils

import android.app.Activity
import android.graphics.Rect

object KeyBoardUtils {
    /** Whether the soft keyboard covers part of the window. */
    fun isSoftShowing(activity: Activity): Boolean {
        val decor = activity.window.decorView
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        return decor.rootView.height - visible.bottom > decor.rootView.height / 5
    }
}
