/*
 * Declares the typed view holder for the item_choose_mid_child4 layout, with one public final
 * field per view found in that layout. The static inflate and bind methods produce instances. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated forms. Those forms pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The fields are final and set once in the constructor, so callers read them
 * directly after inflation.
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

public abstract class ItemChooseMidChild4Binding extends ViewDataBinding {
  /**
   * infos receives slot 0 of the mapped bindings in ItemChooseMidChild4BindingImpl, which is the
   * layout's root view.
   */
  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final RImageView iv2;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayoutCompat llOffice;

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

  /**
   * The parameter order must match the cast order in ItemChooseMidChild4BindingImpl's private
   * constructor, since every argument is a positional slot of the bindings array. _localFieldCount
   * is the number of observed fields, and the Impl passes 0.
   */
  protected ItemChooseMidChild4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infos, RImageView iv2, ImageView ivCollect, LinearLayoutCompat llOffice,
      ConstraintLayout llPerson2, ConstraintLayout llRoot2, LinearLayoutCompat llSj,
      LinearLayoutCompat llZj, LinearLayoutCompat llZy, TextView tv11, SkinRTextView tvMp,
      TextView tvOffice, TextView tvSj, TextView tvZj, TextView tvZy, View viewLast, View viewSpace) {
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
    this.tv11 = tv11;
    this.tvMp = tvMp;
    this.tvOffice = tvOffice;
    this.tvSj = tvSj;
    this.tvZj = tvZj;
    this.tvZy = tvZy;
    this.viewLast = viewLast;
    this.viewSpace = viewSpace;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a non-null root and false,
   * root only supplies layout params.
   */
  @NonNull
  public static ItemChooseMidChild4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMidChild4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so this class only fits views built from
    // item_choose_mid_child4.
    return ViewDataBinding.<ItemChooseMidChild4Binding>inflateInternal(inflater, R.layout.item_choose_mid_child4, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemChooseMidChild4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMidChild4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseMidChild4Binding>inflateInternal(inflater, R.layout.item_choose_mid_child4, null, false, component);
  }

  /**
   * The view should be the root of an item_choose_mid_child4 tree.
   */
  public static ItemChooseMidChild4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMidChild4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this class's binding.
    return (ItemChooseMidChild4Binding)bind(component, view, R.layout.item_choose_mid_child4);
  }
}
