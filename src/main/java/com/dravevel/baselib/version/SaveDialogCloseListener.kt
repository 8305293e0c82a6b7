package com.dravevel.baselib.version

import android.app.AlertDialog
import android.view.View

class SaveDialogCloseListener(private val dialog1: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog1.dismiss()
    }
}
