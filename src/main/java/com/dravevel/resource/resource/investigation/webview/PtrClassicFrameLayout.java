/*
 * Watches every touch in dispatchTouchEvent before the child sees it. It records the y position on
 * a down event. On the up event, it reloads the first child when that child is a WebView scrolled
 * to the top and the finger travelled down more than a quarter of this layout's height. For
 * example, at a height of 1600 px, a pull of more than 400 px is needed. Every event is still
 * passed on, so the web view scrolls and clicks as usual.
 */
package com.dravevel.resource.resource.investigation.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Holds the web view; while enabled, a pull down from the top of the page reloads it.
 */
public class PtrClassicFrameLayout extends FrameLayout {

    private float downY;

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first child is checked; a layout whose first child is not a WebView never
        // reloads.
        if (isEnabled() && getChildCount() > 0 && getChildAt(0) instanceof WebView) {
            WebView web = (WebView) getChildAt(0);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    && web.getScrollY() == 0 && event.getY() - downY > getHeight() / 4f) {
                web.reload();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
