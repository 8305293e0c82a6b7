/*
 * Builds its whole view tree in code in the constructor. A vertical stack holds a 48dp FrameLayout
 * row and then a one-pixel divider. The row carries the left image at the start, a title and
 * subtitle column in the centre, and an actions row at the end. The setters reach straight into
 * these child views. addAction makes one TextView per action, using the action colour set at that
 * moment.
 */
package com.dravevel.resource.resource.investigation.web;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The web screens' title bar: a back image on the left, the title in the middle, text actions on
 * the right and a divider below. Immersive bars leave room for the status bar above.
 */
public class MTitleBar extends LinearLayout {

    /**
     * All child views are created once in the constructor and never replaced, so the setters may
     * be called any time after construction.
     */
    private final ImageView leftView;
    private final TextView titleView;
    private final TextView subTitleView;
    private final LinearLayout actionsView;
    private final View divider;
    /**
     * Read only inside addAction, so setActionTextColor affects the actions added after it and not
     * those already shown.
     */
    private int actionTextColor = Color.WHITE;

    public MTitleBar(Context context) {
        this(context, null);
    }

    public MTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout bar = new FrameLayout(context);
        leftView = new ImageView(context);
        // 12dp padding on each side of the 48dp square leaves 24dp for the image.
        leftView.setPadding(dp(12), dp(12), dp(12), dp(12));
        bar.addView(leftView, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(VERTICAL);
        center.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        subTitleView = new TextView(context);
        // The subtitle starts GONE and no method here changes that, so setSubTitleColor colours a
        // hidden view.
        subTitleView.setVisibility(GONE);
        center.addView(titleView);
        center.addView(subTitleView);
        // Gravity.CENTER centres the column on the full bar width, whatever the left image or the
        // actions take up.
        bar.addView(center, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        actionsView = new LinearLayout(context);
        bar.addView(actionsView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.END | Gravity.CENTER_VERTICAL));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        divider = new View(context);
        // The divider height is 1 pixel, not 1dp, so it stays one pixel thick on every screen
        // density.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * The result is truncated to whole pixels. For example, at density 2.75, dp(12) gives 33 and
     * dp(48) gives 132.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Leaves room for the status bar when the window draws under it. */
    public void setImmersive(boolean immersive) {
        // getIdentifier returns 0 when the system has no such dimension, and the top padding then
        // stays 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // All four paddings are replaced, so any padding set before is lost. setImmersive(false)
        // leaves the bar with no padding at all.
        setPadding(0, immersive && id > 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
    }

    public void setLeftImageResource(int resId) {
        leftView.setImageResource(resId);
    }

    public void setLeftTextColor(int color) {
        // Tints the left image through a colour filter.
        leftView.setColorFilter(color);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setSubTitleColor(int color) {
        subTitleView.setTextColor(color);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    public void setActionTextColor(int color) {
        actionTextColor = color;
    }

    /** Adds an action at the right end; a tap runs it. */
    public View addAction(final Action action) {
        TextView view = new TextView(getContext());
        view.setText(action.getText());
        view.setTextColor(actionTextColor);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), 0, dp(12), 0);
        // The action's drawable resource is placed to the left of its text; a resource id of 0
        // shows no image.
        view.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // Each action is appended after the earlier ones, so the first one added sits leftmost
        // among the actions.
        actionsView.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        // Only the actions are removed; the left image, the title and the divider stay.
        actionsView.removeAllViews();
    }

    /**
     * getDrawable gives a drawable resource id, or 0 for text alone; performAction receives the
     * tapped action view.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    /** An action shown as its text beside its image. */
    public abstract static class TextAction implements Action {
        private final String text;
        private final int drawable;

        /**
         * Subclasses only have to supply performAction.
         */
        public TextAction(String text, int drawable) {
            this.text = text;
            this.drawable = drawable;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }
}
