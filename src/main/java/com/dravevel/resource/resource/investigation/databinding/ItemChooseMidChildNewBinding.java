/*
 * Declares the typed view holder for the item_choose_mid_child_new layout, with one public final
 * field for each of 27 views. Beyond the views of ItemChooseMidChildBinding it adds iv1, ivJt1,
 * llPerson1, tv1, tv2 and tv22, and it has no viewSpace. The no-component inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated forms. Those
 * forms look the layout up by R.layout.item_choose_mid_child_new through ViewDataBinding. The
 * constructor stores each view argument into the matching field exactly once.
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

public abstract class ItemChooseMidChildNewBinding extends ViewDataBinding {
  /**
   * infos is the first view argument; in the sibling bindings shown, that slot is the root view.
   */
  @NonNull
  public final LinearLayout infos;

  @NonNull
  public final ImageView iv;

  /**
   * iv1 and iv2 are RImageView, so their layout views must be that type for a cast into these
   * fields to succeed.
   */
  @NonNull
  public final RImageView iv1;

  @NonNull
  public final RImageView iv2;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivJt1;

  @NonNull
  public final LinearLayoutCompat llOffice;

  @NonNull
  public final ConstraintLayout llPerson1;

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
   * Typed as ChildPresenter, so the view with id recyclerView must be that class in this layout.
   */
  @NonNull
  public final ChildPresenter recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  /**
   * tvMp and tvNumber are SkinRTextView, and the layout must declare them with that type.
   */
  @NonNull
  public final SkinRTextView tvMp;

  @NonNull
  public final TextView tvName;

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

  /**
   * All 27 views are positional arguments, so a subclass must pass them in exactly this order or
   * fields get the wrong views.
   */
  protected ItemChooseMidChildNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infos, ImageView iv, RImageView iv1, RImageView iv2, ImageView ivCollect,
      ImageView ivJt, ImageView ivJt1, LinearLayoutCompat llOffice, ConstraintLayout llPerson1,
      ConstraintLayout llPerson2, LinearLayout llRoot1, ConstraintLayout llRoot2,
      LinearLayoutCompat llSj, LinearLayoutCompat llZj, LinearLayoutCompat llZy,
      ChildPresenter recyclerView, TextView tv1, TextView tv11, TextView tv2, TextView tv22,
      SkinRTextView tvMp, TextView tvName, SkinRTextView tvNumber, TextView tvOffice, TextView tvSj,
      TextView tvZj, TextView tvZy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infos = infos;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCollect = ivCollect;
    this.ivJt = ivJt;
    this.ivJt1 = ivJt1;
    this.llOffice = llOffice;
    this.llPerson1 = llPerson1;
    this.llPerson2 = llPerson2;
    this.llRoot1 = llRoot1;
    this.llRoot2 = llRoot2;
    this.llSj = llSj;
    this.llZj = llZj;
    this.llZy = llZy;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvMp = tvMp;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOffice = tvOffice;
    this.tvSj = tvSj;
    this.tvZj = tvZj;
    this.tvZy = tvZy;
  }

  /**
   * attachToRoot true adds the inflated view to root; a non-null root with false only supplies
   * layout params.
   */
  @NonNull
  public static ItemChooseMidChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMidChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes this class specific to item_choose_mid_child_new.
    return ViewDataBinding.<ItemChooseMidChildNewBinding>inflateInternal(inflater, R.layout.item_choose_mid_child_new, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemChooseMidChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseMidChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseMidChildNewBinding>inflateInternal(inflater, R.layout.item_choose_mid_child_new, null, false, component);
  }

  /**
   * The view should be the root of an item_choose_mid_child_new tree.
   */
  public static ItemChooseMidChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMidChildNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for item_choose_mid_child_new returning this class's binding.
    return (ItemChooseMidChildNewBinding)bind(component, view, R.layout.item_choose_mid_child_new);
  }
}
