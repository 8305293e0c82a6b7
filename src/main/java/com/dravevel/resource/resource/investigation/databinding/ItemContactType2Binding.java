/*
 * Abstract binding for item_contact_type2; it exposes nine of the layout's views as public final
 * fields, among them a ChildPresenter, and provides static inflate and bind factories. Each
 * overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin hands R.layout.item_contact_type2 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor forwards the component,
 * root and field count, then stores each reference.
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

public abstract class ItemContactType2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infos;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivJt;
    @NonNull
    public final LinearLayout llRoot1;
    @NonNull
    public final ChildPresenter recyclerView;
    @NonNull
    public final View space;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final SkinRTextView tvNumber;
    @NonNull
    public final View viewLast;

    protected ItemContactType2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout infos
            , ImageView iv
            , ImageView ivJt
            , LinearLayout llRoot1
            , ChildPresenter recyclerView
            , View space
            , TextView tvName
            , SkinRTextView tvNumber
            , View viewLast
    ) {
        // The parameters follow alphabetical field order, and the subclass must pass its casts in
        // that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.infos = infos;
        this.iv = iv;
        this.ivJt = ivJt;
        this.llRoot1 = llRoot1;
        this.recyclerView = recyclerView;
        this.space = space;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.viewLast = viewLast;
    }

    @NonNull
    public static ItemContactType2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactType2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding library chooses the concrete binding class from
        // R.layout.item_contact_type2.
        return ViewDataBinding.<ItemContactType2Binding>inflateInternal(inflater, R.layout.item_contact_type2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached for the caller
        // to add.
        return ViewDataBinding.<ItemContactType2Binding>inflateInternal(inflater, R.layout.item_contact_type2, null, false, component);
    }

    public static ItemContactType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactType2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_contact_type2.
        return (ItemContactType2Binding) bind(component, view, R.layout.item_contact_type2);
    }
}
