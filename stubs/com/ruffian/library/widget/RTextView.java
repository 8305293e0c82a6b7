/*
 * Stand-in for RWidgetHelper's RTextView (com.ruffian, not served here): a TextView whose helper
 * sets its normal-state text and background colours.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RTextView extends AppCompatTextView {

    private final Helper helper = new Helper();

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Helper getHelper() {
        return helper;
    }

    public class Helper {
        public Helper setTextColorNormal(int color) {
            setTextColor(color);
            return this;
        }

        public Helper setBackgroundColorNormal(int color) {
            setBackgroundColor(color);
            return this;
        }
    }
}
