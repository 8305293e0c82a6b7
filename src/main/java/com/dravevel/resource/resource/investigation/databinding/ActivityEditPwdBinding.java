/*
 * Declares the six views of activity_edit_pwd and the model slot that ActivityEditPwdBindingImpl
 * fills in; the static inflate and bind pass the layout id to ViewDataBinding, which picks the
 * concrete binding through the default component.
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
 * Binding for activity_edit_pwd: the code, the old password and the new one twice, bound two ways to EditPwdViewModel.
 */
public abstract class ActivityEditPwdBinding extends ViewDataBinding {
  /**
   * The view fields are found once by id when the binding is built and never change after.
   */
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final android.widget.EditText etNewPwd;
  @NonNull
  public final android.widget.EditText etOldPwd;
  @NonNull
  public final android.widget.EditText etRePwd;
  @NonNull
  public final android.widget.TextView tvSavePwd;
  @NonNull
  public final android.widget.TextView verifyCode;

  /**
   * Written only by the subclass's setVm; while null, no text moves between the boxes and the
   * model.
   */
  @Nullable
  protected com.dravevel.resource.resource.investigation.model.EditPwdViewModel mVm;

  protected ActivityEditPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etCode
      , android.widget.EditText etNewPwd
      , android.widget.EditText etOldPwd
      , android.widget.EditText etRePwd
      , android.widget.TextView tvSavePwd
      , android.widget.TextView verifyCode
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etRePwd = etRePwd;
    this.tvSavePwd = tvSavePwd;
    this.verifyCode = verifyCode;
  }

  /**
   * The subclass stores the model and schedules a fresh bind rather than binding at once.
   */
  public abstract void setVm(@Nullable com.dravevel.resource.resource.investigation.model.EditPwdViewModel vm);

  @Nullable
  public com.dravevel.resource.resource.investigation.model.EditPwdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditPwdBinding>inflateInternal(inflater, R.layout.activity_edit_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the root to its hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from activity_edit_pwd for the cast to hold.
   */
  public static ActivityEditPwdBinding bind(@NonNull View view) {
    return (ActivityEditPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_pwd);
  }
}
