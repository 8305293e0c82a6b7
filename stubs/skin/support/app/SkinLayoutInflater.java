/* Stand-in for skin-support's inflater interface (not served here): makes a skinnable view by name. */
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
