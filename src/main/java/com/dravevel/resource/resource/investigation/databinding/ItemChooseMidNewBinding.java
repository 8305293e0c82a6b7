/*
 * Abstract binding for the item_choose_mid_new layout; it holds eight of the layout's views as
 * public final fields and offers static factories to inflate or attach it. Each overload without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin then hands this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor only forwards the
 * component, root and field count, then stores the views a subclass resolved.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.baselib.widgets.SkinRTextView;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.view.ChildPresenter;

public abstract class ItemChooseMidNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infos;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivJt;
    @NonNull
    public final LinearLayout llRoot1;
    /**
     * The field is typed as ChildPresenter, so the view with R.id.recyclerView must be that class
     * or the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final ChildPresenter recyclerView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final SkinRTextView tvNumber;
    @NonNull
    public final View viewBottom;

    protected ItemChooseMidNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout infos
            , ImageView iv
            , ImageView ivJt
            , LinearLayout llRoot1
            , ChildPresenter recyclerView
            , TextView tvName
            , SkinRTextView tvNumber
            , View viewBottom
    ) {
        // The parameters follow alphabetical field order, and a subclass's casts must match that
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.infos = infos;
        this.iv = iv;
        this.ivJt = ivJt;
        this.llRoot1 = llRoot1;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static ItemChooseMidNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseMidNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding library picks the concrete binding class it returns from
        // R.layout.item_choose_mid_new.
        return ViewDataBinding.<ItemChooseMidNewBinding>inflateInternal(inflater, R.layout.item_choose_mid_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseMidNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseMidNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it to a container.
        return ViewDataBinding.<ItemChooseMidNewBinding>inflateInternal(inflater, R.layout.item_choose_mid_new, null, false, component);
    }

    public static ItemChooseMidNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseMidNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_choose_mid_new.
        return (ItemChooseMidNewBinding) bind(component, view, R.layout.item_choose_mid_new);
    }
}
