/*
 * Declares the typed view holder for the item_choose_mid_child layout, with one public final field
 * for each of 22 views, from the root down to the nested list and text views. The no-component
 * inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms resolve the layout by R.layout.item_choose_mid_child through
 * ViewDataBinding. The constructor only stores the views it is given, in the order
 * ItemChooseMidChildBindingImpl passes them.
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
import com.dravevel.resource.resource.investigation.view.ChildPresenter;
import com.ruffian.library.widget.RImageView;

public abstract class ItemChooseMidChildBinding extends ViewDataBinding {
  /**
   * infos receives slot 0 of the mapped bindings in ItemChooseMidChildBindingImpl, which is the
   * layout's root view.
   */
  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RImageView iv2;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final LinearLayoutCompat llOffice;

  @NonNull
  public final ConstraintLayout llPerson2;

  @NonNull
  public final LinearLayout llRoot1;

  @NonNull
  public final ConstraintLayout llRoot2;

  @NonNull
  public final LinearLayoutCompat llSj;

  @NonNull
  public final LinearLayoutCompat llZj;

  @NonNull
  public final LinearLayoutCompat llZy;

  /**
   * Typed as ChildPresenter, so the view with id recyclerView must be that class, or the cast in
   * ItemChooseMidChildBindingImpl throws ClassCastException.
   */
  @NonNull
  public final ChildPresenter recyclerView;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final SkinRTextView tvMp;

  @NonNull
  public final TextView tvName;

  /**
   * tvNumber and tvMp are SkinRTextView, so their layout views must be of that type for the casts
   * to succeed.
   */
  @NonNull
  public final SkinRTextView tvNumber;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvZj;

  @NonNull
  public final TextView tvZy;

  @NonNull
  public final View viewSpace;

  /**
   * Arguments are positional; reordering them here without changing the casts in
   * ItemChooseMidChildBindingImpl would put views in the wrong fields or fail a cast.
   */
  protected ItemChooseMidChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infos, ImageView iv, RImageView iv2, ImageView ivCollect, ImageView ivJt,
      LinearLayoutCompat llOffice, ConstraintLayout llPerson2, LinearLayout llRoot1,
      ConstraintLayout llRoot2, LinearLayoutCompat llSj, LinearLayoutCompat llZj,
      LinearLayoutCompat llZy, ChildPresenter recyclerView, TextView tv11, SkinRTextView tvMp,
      TextView tvName, SkinRTextView tvNumber, TextView tvOffice, TextView tvSj, TextView tvZj,
      TextView tvZy, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infos = infos;
    this.iv = iv;
    this.iv2 = iv2;
    this.ivCollect = ivCollect;
    this.ivJt = ivJt;
    this.llOffice = llOffice;
    this.llPerson2 = llPerson2;
    this.llRoot1 = llRoot1;
    this.llRoot2 = llRoot2;
    this.llSj = llSj;
    this.llZj = llZj;
    this.llZy = llZy;
    this.recyclerView = recyclerView;
    this.tv11 = tv11;
    this.tvMp = tvMp;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOffice = tvOffice;
    this.tvSj = tvSj;
    this.tvZj = tvZj;
    this.tvZy = tvZy;
    this.viewSpace = viewSpace;
  }

  /**
   * attachToRoot true adds the inflated view to root; a non-null root with false only lends layout
   * params.
   */
  @NonNull
  public static ItemChooseMidChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMidChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the XML inflated, tying this class to item_choose_mid_child.
    return ViewDataBinding.<ItemChooseMidChildBinding>inflateInternal(inflater, R.layout.item_choose_mid_child, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemChooseMidChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMidChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseMidChildBinding>inflateInternal(inflater, R.layout.item_choose_mid_child, null, false, component);
  }

  /**
   * The view should be the root of an item_choose_mid_child tree.
   */
  public static ItemChooseMidChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMidChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for item_choose_mid_child yields this class's binding.
    return (ItemChooseMidChildBinding)bind(component, view, R.layout.item_choose_mid_child);
  }
}
