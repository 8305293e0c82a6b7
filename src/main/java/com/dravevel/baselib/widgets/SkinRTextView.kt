package com.dravevel.baselib.widgets

import android.content.Context
import android.util.AttributeSet

import com.ruffian.library.widget.RTextView

/** An RTextView whose colours the screens set from the stored skin. */
open class SkinRTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RTextView(context, attrs)
