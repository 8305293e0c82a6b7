/*
 * Builds a dialog holding only a spinner that the user cannot cancel; showLoading and hideLoading
 * check isShowing first, so calling either twice in a row does nothing more.
 */
package com.dravevel.baselib.widgets

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A modal spinner shown while a request runs. */
class ProgressLoading private constructor(context: Context) : Dialog(context) {

    companion object {
        fun create(context: Context): ProgressLoading {
            val loading = ProgressLoading(context)
            loading.setContentView(ProgressBar(context))
            loading.setCancelable(false)
            return loading
        }
    }

    fun showLoading() {
        if (!isShowing) show()
    }

    fun hideLoading() {
        if (isShowing) dismiss()
    }
}
