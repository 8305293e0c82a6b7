/* Stand-in for the Foxit PDF SDK's UIToast (not served here): a short Toast. */
package com.foxit.uiextensions.utils;

import android.content.Context;
import android.widget.Toast;

public class UIToast {

    private final Context context;

    private UIToast(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UIToast getInstance(Context context) {
        return new UIToast(context);
    }

    public void show(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
