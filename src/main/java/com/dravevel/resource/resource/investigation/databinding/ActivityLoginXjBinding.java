/*
 * Holds typed references to the views of the activity_login_xj layout, along with two bindable
 * variables: a click listener and a LoginViewXjModel. Static factories create instances in two
 * ways. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives every view already resolved and
 * stores it in a final field, so callers read views through these fields instead of looking them
 * up. The setters are abstract, and a concrete subclass stores the values that the getters read
 * back.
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
import com.dravevel.resource.resource.investigation.model.LoginViewXjModel;
import com.ruffian.library.widget.RConstraintLayout;

import skin.support.widget.SkinCompatTextView;

public abstract class ActivityLoginXjBinding extends ViewDataBinding {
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
   * Backing field for the layout's click-listener variable; it is written only through a
   * subclass's setView, so getView returns null until that has been called.
   */
  @Bindable
  protected View.OnClickListener mView;

  /**
   * Backing field for the view-model variable; getVm returns null until a subclass's setVm has
   * stored a model.
   */
  @Bindable
  protected LoginViewXjModel mVm;

  /**
   * Views arrive as positional arguments and are assigned to fields in the same order. Several
   * parameters share a type (five EditText, several ImageView and TextView), so swapping two of
   * them would compile but leave fields pointing at the wrong views.
   */
  protected ActivityLoginXjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CheckBox check, LinearLayout clLogin, RConstraintLayout consAccount,
      EditText etAccount, EditText etAccount1, EditText etNativecode, EditText etPwd,
      EditText etVerify, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivAccountClear,
      ImageView ivHi, ImageView ivLogin, ImageView ivPwdClear, ImageView ivPwdHide,
      LinearLayout lPwd, RConstraintLayout llNativecode, RConstraintLayout llPassword,
      LinearLayout llPrivate, RConstraintLayout llVerify, ImageView nativecode, TextView tvErro,
      TextView tvLoginTitle, TextView tvPassword, TextView tvPhone, TextView tvSearch,
      TextView userPrivacyRights, SkinCompatTextView verifyCode) {
    // The superclass is set up with the binding component, root view and local field count before
    // any view field is assigned.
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
   * Abstract, so how the listener is stored and when the layout is refreshed is decided by the
   * concrete subclass.
   */
  public abstract void setView(@Nullable View.OnClickListener View);

  @Nullable
  public View.OnClickListener getView() {
    return mView;
  }

  public abstract void setVm(@Nullable LoginViewXjModel Vm);

  @Nullable
  public LoginViewXjModel getVm() {
    return mVm;
  }

  /**
   * Same as the four-argument overload but with the default component; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityLoginXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates R.layout.activity_login_xj, so the returned object matches this class only for
   * that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginXjBinding>inflateInternal(inflater, R.layout.activity_login_xj, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityLoginXjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginXjBinding>inflateInternal(inflater, R.layout.activity_login_xj, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login_xj, using the default component.
   */
  public static ActivityLoginXjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginXjBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind helper is cast to this type, which fits only when the view
    // comes from the activity_login_xj layout.
    return (ActivityLoginXjBinding)bind(component, view, R.layout.activity_login_xj);
  }
}
