/*
 * Connects activity_login to a LoginViewModel and to one click listener for the screen.
 * executeBindings pushes the account, account_zh, pwdword, code, imgCode, time text, time colour
 * and haveChecked fields into the views and registers each of those eight fields, so a change to
 * any one sets the single dirty bit and rebinds them all. Five text watchers and a checked-change
 * listener carry the user's input back into the same fields. The listener passed as view goes on
 * eight tappable views at each bind, so taps do nothing until setView is called.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravevel.resource.resource.investigation.BR;
import com.dravevel.resource.resource.investigation.R;
import com.dravevel.resource.resource.investigation.model.LoginViewModel;

/**
 * Binding for activity_login: the phone, account, password, SMS code and captcha boxes and the privacy box bound two ways to LoginViewModel, the code button to its countdown, and the taps to the screen.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root layout, so
    // with 30 ids the array holds 31.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_login, 1);
    sViewsWithIds.put(R.id.iv_hi, 2);
    sViewsWithIds.put(R.id.tv_login_title, 3);
    sViewsWithIds.put(R.id.iv_xiongmao, 4);
    sViewsWithIds.put(R.id.tv_phone, 5);
    sViewsWithIds.put(R.id.tv_password, 6);
    sViewsWithIds.put(R.id.cons_account, 7);
    sViewsWithIds.put(R.id.iv1, 8);
    sViewsWithIds.put(R.id.et_account, 9);
    sViewsWithIds.put(R.id.iv_account_clear, 10);
    sViewsWithIds.put(R.id.l_pwd, 11);
    sViewsWithIds.put(R.id.iv2, 12);
    sViewsWithIds.put(R.id.et_account1, 13);
    sViewsWithIds.put(R.id.ll_password, 14);
    sViewsWithIds.put(R.id.iv3, 15);
    sViewsWithIds.put(R.id.et_pwd, 16);
    sViewsWithIds.put(R.id.iv_pwd_clear, 17);
    sViewsWithIds.put(R.id.iv_pwd_hide, 18);
    sViewsWithIds.put(R.id.ll_nativecode, 19);
    sViewsWithIds.put(R.id.et_nativecode, 20);
    sViewsWithIds.put(R.id.nativecode, 21);
    sViewsWithIds.put(R.id.ll_verify, 22);
    sViewsWithIds.put(R.id.et_verify, 23);
    sViewsWithIds.put(R.id.verifyCode, 24);
    sViewsWithIds.put(R.id.tv_erro, 25);
    sViewsWithIds.put(R.id.ll_private, 26);
    sViewsWithIds.put(R.id.check, 27);
    sViewsWithIds.put(R.id.user_privacy_rights, 28);
    sViewsWithIds.put(R.id.btn_login, 29);
    sViewsWithIds.put(R.id.tv_search, 30);
  }

  /**
   * Every bit starts set so a bind is pending; the constructor's invalidateAll leaves only bit 1,
   * the one bit this class uses.
   */
  private long mDirtyFlags = -1L;
  /**
   * Becomes true at the first bind so the watchers and check listener are added only once.
   */
  private boolean mListenersSet;

  /**
   * Copies the account box into the account field on every edit; with no model set the edit stays
   * in the view only.
   */
  private final InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel vm = mVm;
      if (vm != null) {
        vm.getAccount().set(TextViewBindingAdapter.getTextString(etAccount));
      }
    }
  };

  /**
   * The second account box et_account1 feeds account_zh, a field apart from account.
   */
  private final InverseBindingListener etAccount1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel vm = mVm;
      if (vm != null) {
        vm.getAccount_zh().set(TextViewBindingAdapter.getTextString(etAccount1));
      }
    }
  };

  private final InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel vm = mVm;
      if (vm != null) {
        vm.getPwdword().set(TextViewBindingAdapter.getTextString(etPwd));
      }
    }
  };

  /**
   * et_verify feeds the code field, while et_nativecode below feeds imgCode.
   */
  private final InverseBindingListener etVerifyandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel vm = mVm;
      if (vm != null) {
        vm.getCode().set(TextViewBindingAdapter.getTextString(etVerify));
      }
    }
  };

  private final InverseBindingListener etNativecodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel vm = mVm;
      if (vm != null) {
        vm.getImgCode().set(TextViewBindingAdapter.getTextString(etNativecode));
      }
    }
  };

  /**
   * Reads the box's own checked state, so the model follows each toggle the user makes.
   */
  private final InverseBindingListener checkandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      LoginViewModel vm = mVm;
      if (vm != null) {
        vm.getHaveChecked().set(check.isChecked());
      }
    }
  };

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of watched fields, slots 0 to 7 in executeBindings. The casts follow the
    // base class's parameter order, not slot order, so each index must match the slot its id has
    // in the static map, else the wrong view or a ClassCastException results.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[29]
        , (android.widget.CheckBox) bindings[27]
        , (android.widget.LinearLayout) bindings[0]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[23]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[19]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[26]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (skin.support.widget.SkinCompatTextView) bindings[24]
    );
    // The root's own tag is cleared before setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
    // Schedules the first bind rather than running it here.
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
    // Accepts vm and view; any other id returns false.
    if (BR.vm == variableId) {
      setVm((LoginViewModel) variable);
    } else if (BR.view == variableId) {
      setView((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable LoginViewModel vm) {
    this.mVm = vm;
    invalidateAll();
  }

  @Override
  public void setView(@Nullable View.OnClickListener view) {
    // Only stored here; the listener reaches the views at the next bind, which invalidateAll
    // schedules.
    this.mView = view;
    invalidateAll();
  }

  /** A bound field of the view model changed: bind again. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Whichever field changed, the same bit is set, so every view is rebound.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the model is read, so a field changed during this pass sets the bit again
      // and schedules another bind.
      mDirtyFlags = 0;
    }
    LoginViewModel vm = mVm;
    if (vm != null) {
      // Each slot pairs one field with this binding's listener; with a new model the slot moves to
      // that model's field and drops the old one.
      updateRegistration(0, vm.getAccount());
      TextViewBindingAdapter.setText(etAccount, vm.getAccount().get());
      updateRegistration(1, vm.getAccount_zh());
      TextViewBindingAdapter.setText(etAccount1, vm.getAccount_zh().get());
      updateRegistration(2, vm.getPwdword());
      TextViewBindingAdapter.setText(etPwd, vm.getPwdword().get());
      updateRegistration(3, vm.getCode());
      TextViewBindingAdapter.setText(etVerify, vm.getCode().get());
      updateRegistration(4, vm.getImgCode());
      // Writing text into a box fires its watcher, which sets the same value back; setText skips
      // unchanged text, so this does not loop.
      TextViewBindingAdapter.setText(etNativecode, vm.getImgCode().get());
      updateRegistration(5, vm.getTime());
      TextViewBindingAdapter.setText(verifyCode, vm.getTime().get());
      updateRegistration(6, vm.getTimeColor());
      // A null colour leaves the code button's current text colour as it is.
      Integer color = vm.getTimeColor().get();
      if (color != null) {
        verifyCode.setTextColor(color);
      }
      updateRegistration(7, vm.getHaveChecked());
      // A null haveChecked counts as unchecked.
      CompoundButtonBindingAdapter.setChecked(check, Boolean.TRUE.equals(vm.getHaveChecked().get()));
    }
    // Added at the first bind even without a model, so they are ready when setVm comes later.
    if (!mListenersSet) {
      mListenersSet = true;
      TextViewBindingAdapter.setTextWatcher(etAccount, etAccountandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etAccount1, etAccount1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etPwd, etPwdandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etVerify, etVerifyandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(etNativecode, etNativecodeandroidTextAttrChanged);
      CompoundButtonBindingAdapter.setListeners(check, checkandroidCheckedAttrChanged);
    }
    // Runs on every bind, so a null view clears the listeners on all eight views.
    btnLogin.setOnClickListener(mView);
    verifyCode.setOnClickListener(mView);
    nativecode.setOnClickListener(mView);
    ivAccountClear.setOnClickListener(mView);
    ivPwdClear.setOnClickListener(mView);
    ivPwdHide.setOnClickListener(mView);
    tvPhone.setOnClickListener(mView);
    tvPassword.setOnClickListener(mView);
  }
}
