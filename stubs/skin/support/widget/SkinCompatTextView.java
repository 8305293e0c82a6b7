/* Stand-in for skin-support's SkinCompatTextView (not served here): a TextView for the default skin. */
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SkinCompatTextView extends AppCompatTextView {
    public SkinCompatTextView(Context context) {
        super(context);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
