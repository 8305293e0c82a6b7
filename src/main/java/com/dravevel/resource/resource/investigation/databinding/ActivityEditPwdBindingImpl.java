/*
 * Connects activity_edit_pwd to an EditPwdViewModel. executeBindings copies the code, the three
 * password fields and the time text into the views and watches each field, while four text
 * watchers copy what the user types back into the same fields. A single dirty bit covers
 * everything: setVm, invalidateAll and any field change set it and request a rebind, and
 * executeBindings clears it before reading, so any change rewrites every view.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.resource.resource.investigation.BR;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.EditPwdViewModel;

/**
 * Binding for activity_edit_pwd: the boxes bound two ways to EditPwdViewModel, the code button to its countdown.
 */
public class ActivityEditPwdBindingImpl extends ActivityEditPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets its slot in the array mapBindings fills; slot 0 is the root, so 7 slots are
    // asked for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_code, 1);
    sViewsWithIds.put(R.id.verifyCode, 2);
    sViewsWithIds.put(R.id.et_old_pwd, 3);
    sViewsWithIds.put(R.id.et_new_pwd, 4);
    sViewsWithIds.put(R.id.et_re_pwd, 5);
    sViewsWithIds.put(R.id.tvSavePwd, 6);
  }

  /**
   * Starts with every bit set so a bind is pending; the constructor's invalidateAll then leaves
   * only bit 1, the single bit used.
   */
  private long mDirtyFlags = -1L;
  private boolean mListenersSet;

  /**
   * Runs on each edit of the code box and writes its text into the model's code field; with no
   * model set the typing stays in the view only.
   */
  private final InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      EditPwdViewModel vm = mVm;
      if (vm != null) {
        vm.getCode().set(TextViewBindingAdapter.getTextString(etCode));
      }
    }
  };

  private final InverseBindingListener etOldPwdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      EditPwdViewModel vm = mVm;
      if (vm != null) {
        vm.getOldPwd().set(TextViewBindingAdapter.getTextString(etOldPwd));
      }
    }
  };

  private final InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      EditPwdViewModel vm = mVm;
      if (vm != null) {
        vm.getNewPwd().set(TextViewBindingAdapter.getTextString(etNewPwd));
      }
    }
  };

  private final InverseBindingListener etRePwdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      EditPwdViewModel vm = mVm;
      if (vm != null) {
        vm.getRePwd().set(TextViewBindingAdapter.getTextString(etRePwd));
      }
    }
  };

  public ActivityEditPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityEditPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of watched fields, the registration slots 0 to 4 used in executeBindings.
    super(bindingComponent, root, 5
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
    );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only vm is accepted; any other id returns false to tell the caller it was not set here.
    if (BR.vm == variableId) {
      setVm((EditPwdViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable EditPwdViewModel vm) {
    this.mVm = vm;
    invalidateAll();
  }

  /** A bound field of the view model changed: bind again. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Whichever of the five fields changed, the same bit is set, so the whole screen binds
      // again.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    EditPwdViewModel vm = mVm;
    if (vm != null) {
      updateRegistration(0, vm.getCode());
      // Writing back into a box fires its watcher, which sets the same value into the field;
      // setText skips a write when the text is unchanged, which ends that round trip.
      TextViewBindingAdapter.setText(etCode, vm.getCode().get());
      updateRegistration(1, vm.getOldPwd());
      TextViewBindingAdapter.setText(etOldPwd, vm.getOldPwd().get());
      updateRegistration(2, vm.getNewPwd());
      TextViewBindingAdapter.setText(etNewPwd, vm.getNewPwd().get());
      updateRegistration(3, vm.getRePwd());
      TextViewBindingAdapter.setText(etRePwd, vm.getRePwd().get());
      updateRegistration(4, vm.getTime());
      TextViewBindingAdapter.setText(verifyCode, vm.getTime().get());
    }
    // The watchers go on at the first bind even with no model, so they are already in place when
    // setVm comes later.
    if (!mListenersSet) {
      mListenersSet = true;
      TextViewBindingAdapter.setTextWatcher(etCode, etCodeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etOldPwd, etOldPwdandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etNewPwd, etNewPwdandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etRePwd, etRePwdandroidTextAttrChanged);
    }
  }
}
