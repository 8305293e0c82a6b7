/*
 * Holds typed references to the eight views of the item_choose_mid layout and offers inflate and
 * bind to create them. ItemChooseMidBindingImpl finds the views and passes them through the
 * protected constructor, which only stores them. The fields are final, so a reference never
 * changes after construction.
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
 * Binding for item_choose_mid, a department whose branch opens below it.
 */
public abstract class ItemChooseMidBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the concrete subclass fills from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout infos;
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.widget.ImageView ivJt;
  @NonNull
  public final android.widget.LinearLayout llRoot1;
  /**
   * The view with id recyclerView, held as ChildPresenter; it is cast to that type when the
   * binding is built, so any other class at that id throws ClassCastException.
   */
  @NonNull
  public final com.dravevel.resource.resource.investigation.view.ChildPresenter recyclerView;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final com.dravevel.baselib.widgets.SkinRTextView tvNumber;
  @NonNull
  public final android.view.View viewBottom;

  protected ItemChooseMidBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout infos
      , android.widget.ImageView iv
      , android.widget.ImageView ivJt
      , android.widget.LinearLayout llRoot1
      , com.dravevel.resource.resource.investigation.view.ChildPresenter recyclerView
      , android.widget.TextView tvName
      , com.dravevel.baselib.widgets.SkinRTextView tvNumber
      , android.view.View viewBottom
  ) {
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
  public static ItemChooseMidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_choose_mid with the default DataBindingComponent; with attachToRoot false,
    // root only lends layout parameters.
    return ViewDataBinding.<ItemChooseMidBinding>inflateInternal(inflater, R.layout.item_choose_mid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseMidBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from item_choose_mid; the layout id picks
    // the binding class.
    return (ItemChooseMidBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_mid);
  }
}
