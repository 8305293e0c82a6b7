/*
 * Gives typed access to the seventeen views of the item_choose_mid_child3 layout and to the entry
 * points that make the binding. inflate builds the layout and binding together, while bind wraps a
 * view already built from it. ItemChooseMidChild3BindingImpl looks the views up and passes them to
 * the protected constructor. That constructor stores each in a final field, so a reference never
 * changes for the life of the binding. With no variables to bind, code sets the views directly
 * through these fields.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

/**
 * Binding for item_choose_mid_child3, one person of my department.
 */
public abstract class ItemChooseMidChild3Binding extends ViewDataBinding {
  /**
   * The layout's root, filled from slot 0 by the concrete subclass; the other sixteen views are
   * found beneath it.
   */
  @NonNull
  public final android.widget.LinearLayout infos;
  /**
   * Typed as RImageView, so the layout must declare that class at this id or the subclass's cast
   * fails.
   */
  @NonNull
  public final com.ruffian.library.widget.RImageView iv2;
  @NonNull
  public final android.widget.ImageView ivCollect;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llOffice;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llPerson2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llRoot2;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llSj;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llZj;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llZy;
  @NonNull
  public final android.widget.TextView tv11;
  @NonNull
  public final com.dravevel.baselib.widgets.SkinRTextView tvMp;
  @NonNull
  public final android.widget.TextView tvOffice;
  @NonNull
  public final android.widget.TextView tvSj;
  @NonNull
  public final android.widget.TextView tvZj;
  @NonNull
  public final android.widget.TextView tvZy;
  @NonNull
  public final android.view.View viewLast;
  @NonNull
  public final android.view.View viewSpace;

  /**
   * Parameters come in field-name order, which is alphabetical. The subclass must pass its slots
   * in exactly this order: many share a type, so a swapped pair of TextViews would still compile
   * and bind the wrong views.
   */
  protected ItemChooseMidChild3Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout infos
      , com.ruffian.library.widget.RImageView iv2
      , android.widget.ImageView ivCollect
      , androidx.appcompat.widget.LinearLayoutCompat llOffice
      , androidx.constraintlayout.widget.ConstraintLayout llPerson2
      , androidx.constraintlayout.widget.ConstraintLayout llRoot2
      , androidx.appcompat.widget.LinearLayoutCompat llSj
      , androidx.appcompat.widget.LinearLayoutCompat llZj
      , androidx.appcompat.widget.LinearLayoutCompat llZy
      , android.widget.TextView tv11
      , com.dravevel.baselib.widgets.SkinRTextView tvMp
      , android.widget.TextView tvOffice
      , android.widget.TextView tvSj
      , android.widget.TextView tvZj
      , android.widget.TextView tvZy
      , android.view.View viewLast
      , android.view.View viewSpace
  ) {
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

  @NonNull
  public static ItemChooseMidChild3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_choose_mid_child3 through the default DataBindingComponent; when attachToRoot
    // is false, root only lends layout parameters.
    return ViewDataBinding.<ItemChooseMidChild3Binding>inflateInternal(inflater, R.layout.item_choose_mid_child3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseMidChild3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so the caller supplies parameters
    // when adding the view.
    return inflate(inflater, null, false);
  }

  public static ItemChooseMidChild3Binding bind(@NonNull View view) {
    return (ItemChooseMidChild3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_mid_child3);
  }
}
