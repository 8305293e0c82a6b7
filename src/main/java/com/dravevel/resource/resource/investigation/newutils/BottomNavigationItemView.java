/*
 * One tab of a bottom bar, built in code: an icon above a row that holds the name and an unread
 * badge. setSelectFlag applies the current state by choosing the text colour and the image URL
 * from the selected or unselected pair. setSelectedColor calls it again so a colour change shows
 * at once. The image URLs only take effect on the next setSelectFlag call.
 */
package com.dravevel.resource.resource.investigation.newutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dravevel.resource.resource.investigation.R;

/**
 * One bottom tab: its icon over its name, in the selected colour while selected, with an unread
 * count beside the name.
 */
public class BottomNavigationItemView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;
    private final TextView unreadView;
    /**
     * A colour resource id, not a colour; it is resolved through ContextCompat each time the state
     * is applied.
     */
    private int selectedColor = R.color.color_main1;
    private String selectedImage = "";
    private String unselectedImage = "";
    private boolean selectFlag;

    public BottomNavigationItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        // 24dp, truncated: at density 2.75 it is 66 pixels.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(size, size));
        LinearLayout line = new LinearLayout(context);
        textView = new TextView(context);
        unreadView = new TextView(context);
        // Hidden until setUnReadNumber gets a positive count.
        unreadView.setVisibility(GONE);
        line.addView(textView);
        line.addView(unreadView);
        addView(line);
    }

    public void setSelectedColor(int colorRes) {
        selectedColor = colorRes;
        setSelectFlag(selectFlag);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** The home tab's own icon. */
    public void setImage() {
        imageView.setImageResource(R.mipmap.ic_launcher);
    }

    public void setSelectedImage(String url) {
        selectedImage = url;
    }

    public void setUnselectedImage(String url) {
        unselectedImage = url;
    }

    public boolean getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selected) {
        selectFlag = selected;
        textView.setTextColor(ContextCompat.getColor(getContext(), selected ? selectedColor : R.color.color_999999));
        String image = selected ? selectedImage : unselectedImage;
        // An empty URL keeps whatever image is already shown, such as the one from setImage.
        if (!TextUtils.isEmpty(image)) {
            Glide.with(getContext()).load(image).into(imageView);
        }
    }

    public void setUnReadNumber(int number) {
        // 100 shows "99+" and 7 shows "7"; zero or a negative count hides the badge but still sets
        // its text.
        unreadView.setText(number > 99 ? "99+" : String.valueOf(number));
        unreadView.setVisibility(number > 0 ? VISIBLE : GONE);
    }
}
