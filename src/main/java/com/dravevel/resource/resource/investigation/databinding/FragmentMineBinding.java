/*
 * Gives typed access to the seven views of the fragment_mine layout and two ways to get an
 * instance. inflate builds the layout and its binding together, while bind attaches to a view
 * already inflated from that layout. The concrete subclass finds the views and passes them to the
 * protected constructor, which only stores them in final fields.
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
 * Binding for fragment_mine, the user's details and the account actions.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSex;
  @NonNull
  public final android.widget.LinearLayout llEditPwd;
  @NonNull
  public final android.widget.LinearLayout llExitLogin;
  @NonNull
  public final android.widget.TextView tvCode;
  @NonNull
  public final android.widget.TextView tvEmail;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; FragmentMineBindingImpl
   * passes 0.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivSex
      , android.widget.LinearLayout llEditPwd
      , android.widget.LinearLayout llExitLogin
      , android.widget.TextView tvCode
      , android.widget.TextView tvEmail
      , android.widget.TextView tvName
      , android.widget.TextView tvPhone
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSex = ivSex;
    this.llEditPwd = llEditPwd;
    this.llExitLogin = llExitLogin;
    this.tvCode = tvCode;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_mine through the default DataBindingComponent and returns the
    // binding made for it; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to apply to, so the caller adds
    // the view with its own parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_mine layout; the layout id picks the matching
    // binding class.
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
