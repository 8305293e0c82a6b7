/*
 * Stand-in for skin-support's inflater of CardView (not served here). With no skin package in this
 * app it makes no views of its own, so the platform's inflater makes them.
 */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SkinCardViewInflater implements skin.support.app.SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
