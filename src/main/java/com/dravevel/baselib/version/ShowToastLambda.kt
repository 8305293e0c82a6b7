/*
 * Function object that shows the up-to-date toast only when showTips is true, with null treated as
 * false. It shows the toast with the constructor's context, not the argument passed to invoke.
 */
package com.dravevel.baselib.version

import android.content.Context
import android.widget.Toast

class ShowToastLambda(private val showTips: Boolean?, private val context: Context) : (Context) -> Unit {

    override fun invoke(receiver: Context) {
        if (showTips == true) {
            Toast.makeText(context, "已是最新版本！", Toast.LENGTH_LONG).show()
        }
    }

}
