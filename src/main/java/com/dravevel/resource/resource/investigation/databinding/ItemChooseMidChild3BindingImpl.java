/*
 * Builds ItemChooseMidChild3Binding from an inflated item_choose_mid_child3 view. The static table
 * gives sixteen view ids the slots 1 to 16. mapBindings fills a 17-slot array from the root, with
 * the root itself in slot 0. The private constructor casts each slot into the superclass
 * constructor's argument list. It then stores the binding on the root and marks it dirty; a single
 * dirty-flag long, guarded by the instance lock, is its only state.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

/**
 * Binding for item_choose_mid_child3: its views by id, no variables and nothing to bind.
 */
public class ItemChooseMidChild3BindingImpl extends ItemChooseMidChild3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the layout order, while the constructor below takes views in field-name
    // order, so the two lists differ: ll_root2 is slot 1 but the sixth argument.
    sViewsWithIds.put(R.id.ll_root2, 1);
    sViewsWithIds.put(R.id.view_space, 2);
    sViewsWithIds.put(R.id.ll_person2, 3);
    sViewsWithIds.put(R.id.iv_2, 4);
    sViewsWithIds.put(R.id.tv_11, 5);
    sViewsWithIds.put(R.id.ll_zy, 6);
    sViewsWithIds.put(R.id.tv_zy, 7);
    sViewsWithIds.put(R.id.ll_office, 8);
    sViewsWithIds.put(R.id.tv_office, 9);
    sViewsWithIds.put(R.id.ll_zj, 10);
    sViewsWithIds.put(R.id.tv_zj, 11);
    sViewsWithIds.put(R.id.ll_sj, 12);
    sViewsWithIds.put(R.id.tv_sj, 13);
    sViewsWithIds.put(R.id.tv_mp, 14);
    sViewsWithIds.put(R.id.iv_collect, 15);
    sViewsWithIds.put(R.id.view_last, 16);
  }

  private long mDirtyFlags = -1L;

  public ItemChooseMidChild3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the highest slot (16) plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemChooseMidChild3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException at construction if the layout puts a different view
    // class at that id.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.ruffian.library.widget.RImageView) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.dravevel.baselib.widgets.SkinRTextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[2]
    );
    // infos is the root from slot 0; its tag is cleared before setRootTag stores this binding
    // there.
    this.infos.setTag(null);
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
    // Accepts any variable id and ignores the value, since nothing here reads it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
