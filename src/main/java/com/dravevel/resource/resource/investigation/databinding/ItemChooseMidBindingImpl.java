/*
 * Builds ItemChooseMidBinding from an inflated item_choose_mid view. mapBindings fills an 8-slot
 * array: slot 0 is the root, which becomes infos, and slots 1 to 7 come from the id table. The
 * private constructor casts the slots to the superclass constructor's parameter types in that
 * constructor's order. It then tags the root with this binding and marks everything dirty. One
 * dirty-flag long, guarded by the instance lock, is the only state.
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
 * Binding for item_choose_mid: its views by id, no variables and nothing to bind.
 */
public class ItemChooseMidBindingImpl extends ItemChooseMidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root, so the table starts at 1, and the count passed to mapBindings
    // (8) is one more than the highest slot (7).
    sViewsWithIds.put(R.id.ll_root1, 1);
    sViewsWithIds.put(R.id.iv, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_number, 4);
    sViewsWithIds.put(R.id.iv_jt, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.view_bottom, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemChooseMidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemChooseMidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (com.dravevel.resource.resource.investigation.view.ChildPresenter) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.dravevel.baselib.widgets.SkinRTextView) bindings[4]
        , (android.view.View) bindings[7]
    );
    // The root is infos here, so this clears the root's own tag before setRootTag stores this
    // binding on it.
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
