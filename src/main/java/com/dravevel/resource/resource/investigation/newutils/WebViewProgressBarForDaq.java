/*
 * Draws a filled bar from the left whose width follows the last value given to setProgress,
 * painted in the main colour.
 */
package com.dravevel.resource.resource.investigation.newutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravevel.resource.resource.investigation.R;

/** A thin bar across the top of a web page, filled to the page's load progress (0 to 100). */
public class WebViewProgressBarForDaq extends View {

    private final Paint paint = new Paint();
    private int progress;

    public WebViewProgressBarForDaq(Context context) {
        this(context, null);
    }

    public WebViewProgressBarForDaq(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.color_main1));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws full and -5 draws empty; invalidate triggers the redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At width 1080 and progress 40 the bar fills 432 pixels from the left.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
