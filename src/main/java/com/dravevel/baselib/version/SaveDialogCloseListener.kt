/*
 * Click listener that dismisses the AlertDialog it was built with, whatever view is clicked.
 */
package com.dravevel.baselib.version

import android.app.AlertDialog
import android.view.View

class SaveDialogCloseListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
