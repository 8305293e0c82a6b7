package com.dravevel.resource.resource.investigation.utils

import android.app.Activity
import android.app.AlertDialog

object WindowUtils {

    interface WindowBack {
        /** 0 when the user confirmed, 1 when the user cancelled. */
        fun windowBack(position: Int)
    }

    /** A confirm dialog with the title and text given. */
    fun kindlyReminderWindow(activity: Activity?, title: String, content: String, back: WindowBack): AlertDialog? {
        if (activity == null) return null
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("确定") { _, _ -> back.windowBack(0) }
            .setNegativeButton("取消") { _, _ -> back.windowBack(1) }
            .show()
    }
}
