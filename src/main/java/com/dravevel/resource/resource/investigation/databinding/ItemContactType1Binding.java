/*
 * Abstract binding for item_contact_type1; it holds nine of the layout's views as public final
 * fields and provides static inflate and bind factories. Each overload without a component
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). The twin hands
 * R.layout.item_contact_type1 to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * constructor forwards the component, root and field count to ViewDataBinding and then stores each
 * view reference.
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

public abstract class ItemContactType1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infos;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivJt;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llRoot1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final SkinRTextView tvNumber;
    /**
     * viewBottom and viewLast are both plain Views, filled from R.id.view_bottom and
     * R.id.view_last.
     */
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewLast;

    protected ItemContactType1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout infos
            , ImageView iv
            , ImageView ivJt
            , View line
            , LinearLayout llRoot1
            , TextView tvName
            , SkinRTextView tvNumber
            , View viewBottom
            , View viewLast
    ) {
        // The parameters run in alphabetical field order, and the subclass's casts must keep that
        // order. Several parameters share a type, so a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.infos = infos;
        this.iv = iv;
        this.ivJt = ivJt;
        this.line = line;
        this.llRoot1 = llRoot1;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.viewBottom = viewBottom;
        this.viewLast = viewLast;
    }

    @NonNull
    public static ItemContactType1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactType1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding library chooses the concrete binding class from
        // R.layout.item_contact_type1.
        return ViewDataBinding.<ItemContactType1Binding>inflateInternal(inflater, R.layout.item_contact_type1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached for the
        // caller to place.
        return ViewDataBinding.<ItemContactType1Binding>inflateInternal(inflater, R.layout.item_contact_type1, null, false, component);
    }

    public static ItemContactType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactType1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_contact_type1.
        return (ItemContactType1Binding) bind(component, view, R.layout.item_contact_type1);
    }
}
