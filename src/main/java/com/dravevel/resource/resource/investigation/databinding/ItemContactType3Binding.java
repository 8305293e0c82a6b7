/*
 * Abstract binding for item_contact_type3; it holds eighteen of the layout's views as public final
 * fields and provides static factories to inflate or attach it. The views span several widget
 * types: a LinearLayout, an RImageView, an ImageView, four LinearLayoutCompat and two
 * ConstraintLayout containers, five TextViews, a SkinRTextView and three plain Views. Each
 * overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin hands R.layout.item_contact_type3 to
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.baselib.widgets.SkinRTextView;
import com.dravevel.resource.resource.investigation.R;
import com.ruffian.library.widget.RImageView;

public abstract class ItemContactType3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infos;
    @NonNull
    public final RImageView iv2;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final LinearLayoutCompat llOffice;
    /**
     * llPerson2 and llRoot2 are typed ConstraintLayout, while llOffice, llSj, llZj and llZy are
     * LinearLayoutCompat. Code that casts their layout params must use the matching type.
     */
    @NonNull
    public final ConstraintLayout llPerson2;
    @NonNull
    public final ConstraintLayout llRoot2;
    @NonNull
    public final LinearLayoutCompat llSj;
    @NonNull
    public final LinearLayoutCompat llZj;
    @NonNull
    public final LinearLayoutCompat llZy;
    @NonNull
    public final View space;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final SkinRTextView tvMp;
    @NonNull
    public final TextView tvOffice;
    @NonNull
    public final TextView tvSj;
    @NonNull
    public final TextView tvZj;
    @NonNull
    public final TextView tvZy;
    @NonNull
    public final View viewLast;
    @NonNull
    public final View viewSpace;

    protected ItemContactType3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout infos
            , RImageView iv2
            , ImageView ivCollect
            , LinearLayoutCompat llOffice
            , ConstraintLayout llPerson2
            , ConstraintLayout llRoot2
            , LinearLayoutCompat llSj
            , LinearLayoutCompat llZj
            , LinearLayoutCompat llZy
            , View space
            , TextView tv11
            , SkinRTextView tvMp
            , TextView tvOffice
            , TextView tvSj
            , TextView tvZj
            , TextView tvZy
            , View viewLast
            , View viewSpace
    ) {
        // The eighteen parameters run in alphabetical field order, and a subclass must pass its
        // views in that same order. Several parameters share a type, such as llSj and llZj or tvSj
        // and tvZj, so a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.infos = infos;
        this.iv2 = iv2;
        this.ivCollect = ivCollect;
        this.llOffice = llOffice;
        this.llPerson2 = llPerson2;
        this.llRoot2 = llRoot2;
        this.llSj = llSj;
        this.llZj = llZj;
        this.llZy = llZy;
        this.space = space;
        this.tv11 = tv11;
        this.tvMp = tvMp;
        this.tvOffice = tvOffice;
        this.tvSj = tvSj;
        this.tvZj = tvZj;
        this.tvZy = tvZy;
        this.viewLast = viewLast;
        this.viewSpace = viewSpace;
    }

    @NonNull
    public static ItemContactType3Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactType3Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding library chooses the concrete binding class from
        // R.layout.item_contact_type3.
        return ViewDataBinding.<ItemContactType3Binding>inflateInternal(inflater, R.layout.item_contact_type3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached for the
        // caller to place.
        return ViewDataBinding.<ItemContactType3Binding>inflateInternal(inflater, R.layout.item_contact_type3, null, false, component);
    }

    public static ItemContactType3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactType3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_contact_type3.
        return (ItemContactType3Binding) bind(component, view, R.layout.item_contact_type3);
    }
}
