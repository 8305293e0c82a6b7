/*
 * Touch listener that dismisses its dialog on ACTION_DOWN and returns false, so the view's own
 * touch handling still runs.
 */
package com.dravevel.baselib.version

import android.app.Dialog
import android.view.MotionEvent
import android.view.View

class InsideUpdateDialogTouchListener
internal constructor(private val dialog: Dialog) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent?): Boolean {

        if (event?.action == MotionEvent.ACTION_DOWN) {
            dialog.dismiss()
        }
        return false
    }
}
