/*
 * A horizontal bottom tab bar. addMenus appends one BottomNavigationItemView per SubMenu, each
 * with equal weight, and selects the first. Clicking an unselected tab moves the selection and
 * reports the tab's index to OnPageSelect. setCurrentSelectPostion rebuilds the item list from the
 * current children and reapplies the selected color and the selection flags. The list order and
 * currentSelectPostion must stay in step, because clicks and setThemeColor index the list with
 * that position.
 */
package com.dravevel.resource.resource.investigation.newutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.utils.SPUtils;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.bean.SubMenu;

import java.util.ArrayList;
import java.util.List;

public class SelectLinearLayout1 extends LinearLayout {


    /**
     * Optional. When it is null, a click still moves the selection but nobody is notified.
     */
    private OnPageSelect onPageSelect;
    /**
     * Item views in the order they were added. The click handler and setThemeColor index it by
     * currentSelectPostion.
     */
    private List<BottomNavigationItemView> navigationItemViews;
    /**
     * Index of the selected tab. It starts at 0, matching the first item that addMenus selects.
     */
    private int currentSelectPostion;
    /**
     * The item whose name is exactly "我的". If several match, the last one is kept; it stays null
     * until such an item is added.
     */
    private BottomNavigationItemView mineItemView;
    private Context mContext;

    public SelectLinearLayout1(Context context) {
        super(context);
        navigationItemViews = new ArrayList<>();
        currentSelectPostion = 0;
        this.mContext = context;
        init();
    }


    public SelectLinearLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        navigationItemViews = new ArrayList<>();
        currentSelectPostion = 0;
        this.mContext = context;
        init();
    }

    public SelectLinearLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        navigationItemViews = new ArrayList<>();
        currentSelectPostion = 0;
        this.mContext = context;
        init();
    }


    /**
     * Changes the selection without calling onPageSelect. changeTab compares the position with the
     * raw child index while the list holds only item children, so the two agree only when every
     * child is an item view.
     */
    public void setCurrentSelectPostion(int currentSelectPostion) {
        this.currentSelectPostion = currentSelectPostion;
        changeTab();
    }

    public OnPageSelect getOnPageSelect() {
        return onPageSelect;
    }

    public void setOnPageSelect(OnPageSelect onPageSelect) {
        this.onPageSelect = onPageSelect;
    }


    private void init() {
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    private void changeTab() {
        // Rebuilt from the children, so list order follows child order after this call.
        navigationItemViews.clear();
        for (int i = 0; i < this.getChildCount(); i++) {
            if (!(this.getChildAt(i) instanceof BottomNavigationItemView))
                continue;
            BottomNavigationItemView navigationItemView = (BottomNavigationItemView) this.getChildAt(i);
            // The skin is read from shared preferences for each child. Type 2 selects green, type
            // 3 keeps the item's current color, and type 1 or any other value uses color_main1.
            int skinType = SPUtils.getInstance().getInt("skinType");
            if (skinType == 1) {
                navigationItemView.setSelectedColor(R.color.color_main1);
            } else if (skinType == 2) {
                navigationItemView.setSelectedColor(R.color.color_main1_green);
            } else if (skinType == 3) {
                // 该皮肤不改变选中颜色
            }else{
                   navigationItemView.setSelectedColor(R.color.color_main1);
            }
            LinearLayout.LayoutParams layoutParams;
            if (i == this.currentSelectPostion) {
                navigationItemView.setSelectFlag(true);
                // Zero width with weight 1 splits the bar evenly, so with 4 tabs each gets a
                // quarter. The height comes from the dp_50 dimension.
                layoutParams = new LayoutParams(0, (int) BaseApplication.context.getResources().getDimension(R.dimen.dp_50), 1);
                layoutParams.gravity = Gravity.CENTER;
            } else {
                navigationItemView.setSelectFlag(false);
                layoutParams = new LayoutParams(0, (int) BaseApplication.context.getResources().getDimension(R.dimen.dp_50), 1);
                layoutParams.gravity = Gravity.CENTER;
            }
            navigationItemView.setLayoutParams(layoutParams);
            navigationItemViews.add(navigationItemView);
        }
    }


    /**
     * Appends to any existing children and list entries. Each tab's index is its position within
     * this call's menus.
     */
    public void addMenus(List<SubMenu> menus) {
        for (int i = 0; i < menus.size(); i++) {
            final SubMenu menu = menus.get(i);
            BottomNavigationItemView navigationItemView;
            LinearLayout.LayoutParams layoutParams = new LayoutParams(0, (int) BaseApplication.context.getResources().getDimension(R.dimen.dp_50), 1);
            layoutParams.gravity = Gravity.CENTER;


            navigationItemView = new BottomNavigationItemView(mContext);
            navigationItemView.setSelectedColor(R.color.color_main1);
            navigationItemView.setText(menu.getName());
            // The name is compared exactly, and a null name throws here. A home tab in a bar of 3
            // or 5 menus uses setImage with empty selected and unselected images; in any other
            // count it uses the menu's own icons.
            if (menu.getName().equals("主页") || menu.getName().equals("首页")) {
                if (menus.size() == 3 || menus.size() == 5) {
                    navigationItemView.setImage();
                    navigationItemView.setSelectedImage("");
                    navigationItemView.setUnselectedImage("");
                } else {
                    navigationItemView.setSelectedImage(menu.getIcon());
                    navigationItemView.setUnselectedImage(menu.getIcon2());
                }
            } else {
                navigationItemView.setSelectedImage(menu.getIcon());
                navigationItemView.setUnselectedImage(menu.getIcon2());
            }

            if (menu.getName().equals("我的")) {
                mineItemView = navigationItemView;
            }
            final int finalI = i;
            navigationItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果当前选中的条目没有不触发点击事件
                    if (!navigationItemView.getSelectFlag()) {
                        // Runs only when this tab is not already selected. It deselects the tab at
                        // the old position, selects this one, stores its index and then notifies
                        // the listener.
                        navigationItemViews.get(currentSelectPostion).setSelectFlag(false);
                        navigationItemView.setSelectFlag(true);
                        currentSelectPostion = finalI;
                        if (onPageSelect != null) {
                            onPageSelect.onPageSelect(finalI);
                        }
                    }
                }
            });

            // Only the first menu starts selected, which matches the initial position of 0.
            if (i == 0) {
                navigationItemView.setSelectFlag(true);
            } else {
                navigationItemView.setSelectFlag(false);
            }
            this.addView(navigationItemView, layoutParams);
            navigationItemViews.add(navigationItemView);
        }
        // Safe to call from any thread; it requests a redraw after all tabs have been added.
        this.postInvalidate();
    }


    /**
     * Does nothing when there is no "我的" tab. Any exception from the item is printed and
     * swallowed.
     */
    public void setUnReadNumber(int unReadNumber) {
        try {
            if (mineItemView == null) {
                return;
            }
            mineItemView.setUnReadNumber(unReadNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnPageSelect {
        void onPageSelect(int position);
    }

    public void setThemeColor() {
        // Reapplies the selected flag on the current tab. If no tabs have been added, the list
        // lookup throws IndexOutOfBoundsException.
        navigationItemViews.get(currentSelectPostion).setSelectFlag(true);
    }
}
