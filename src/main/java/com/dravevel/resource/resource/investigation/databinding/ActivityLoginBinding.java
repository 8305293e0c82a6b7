/*
 * Holds the view references and bindable variables for the activity_login layout, and builds that
 * binding from a layout inflater or an existing view. The overloads without a component pass
 * DataBindingUtil's default component on to the overload that takes one. That overload then hands
 * R.layout.activity_login to ViewDataBinding's inflateInternal or bind. Subclasses implement the
 * abstract setters, while getVm and getView just return the protected fields, which stay null
 * until something assigns them.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.LoginViewModel;
import com.ruffian.library.widget.RConstraintLayout;

import skin.support.widget.SkinCompatTextView;

/**
 * Views are public final fields, so callers reach them directly without findViewById, and none can
 * be swapped after the constructor runs.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout clLogin;

  @NonNull
  public final RConstraintLayout consAccount;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccount1;

  @NonNull
  public final EditText etNativecode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdHide;

  @NonNull
  public final ImageView ivXiongmao;

  @NonNull
  public final LinearLayout lPwd;

  @NonNull
  public final RConstraintLayout llNativecode;

  @NonNull
  public final RConstraintLayout llPassword;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final RConstraintLayout llVerify;

  @NonNull
  public final ImageView nativecode;

  @NonNull
  public final TextView tvErro;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView userPrivacyRights;

  @NonNull
  public final SkinCompatTextView verifyCode;

  /**
   * Holds the view model given to the binding; getVm returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Click listener for the layout; despite its name, getView returns this listener, not a View.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * Views arrive in a fixed positional order, so a caller must match it exactly; neighbouring
   * parameters of the same type, such as the five EditTexts, would otherwise be silently swapped.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox check, LinearLayout clLogin, RConstraintLayout consAccount,
      EditText etAccount, EditText etAccount1, EditText etNativecode, EditText etPwd,
      EditText etVerify, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivAccountClear,
      ImageView ivHi, ImageView ivLogin, ImageView ivPwdClear, ImageView ivPwdHide,
      ImageView ivXiongmao, LinearLayout lPwd, RConstraintLayout llNativecode,
      RConstraintLayout llPassword, LinearLayout llPrivate, RConstraintLayout llVerify,
      ImageView nativecode, TextView tvErro, TextView tvLoginTitle, TextView tvPassword,
      TextView tvPhone, TextView tvSearch, TextView userPrivacyRights,
      SkinCompatTextView verifyCode) {
    // The base binding is set up with the root and the count of locally observed fields before any
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.check = check;
    this.clLogin = clLogin;
    this.consAccount = consAccount;
    this.etAccount = etAccount;
    this.etAccount1 = etAccount1;
    this.etNativecode = etNativecode;
    this.etPwd = etPwd;
    this.etVerify = etVerify;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAccountClear = ivAccountClear;
    this.ivHi = ivHi;
    this.ivLogin = ivLogin;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdHide = ivPwdHide;
    this.ivXiongmao = ivXiongmao;
    this.lPwd = lPwd;
    this.llNativecode = llNativecode;
    this.llPassword = llPassword;
    this.llPrivate = llPrivate;
    this.llVerify = llVerify;
    this.nativecode = nativecode;
    this.tvErro = tvErro;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.userPrivacyRights = userPrivacyRights;
    this.verifyCode = verifyCode;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and how the views react;
   * null is allowed.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable View.OnClickListener view);

  @Nullable
  public View.OnClickListener getView() {
    return mView;
  }

  /**
   * Passes the default binding component so callers need not supply one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached root view that the caller must place
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
