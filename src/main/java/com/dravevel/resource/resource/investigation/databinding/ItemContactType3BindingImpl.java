/*
 * Builds ItemContactType3Binding from an inflated item_contact_type3 view. The id table gives
 * seventeen views the slots 1 to 17, and mapBindings fills an 18-slot array with the root in slot
 * 0. The private constructor casts the slots into the superclass constructor's argument order. The
 * ids are those of item_choose_mid_child3 plus R.id.space. The only state is a long of dirty
 * flags, read and written under the instance lock.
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
 * Binding for item_contact_type3: its views by id, no variables and nothing to bind.
 */
public class ItemContactType3BindingImpl extends ItemContactType3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root2, 1);
    // R.id.space takes slot 2, so from view_space on each slot is one higher than in the
    // item_choose_mid_child3 table.
    sViewsWithIds.put(R.id.space, 2);
    sViewsWithIds.put(R.id.view_space, 3);
    sViewsWithIds.put(R.id.ll_person2, 4);
    sViewsWithIds.put(R.id.iv_2, 5);
    sViewsWithIds.put(R.id.tv_11, 6);
    sViewsWithIds.put(R.id.ll_zy, 7);
    sViewsWithIds.put(R.id.tv_zy, 8);
    sViewsWithIds.put(R.id.ll_office, 9);
    sViewsWithIds.put(R.id.tv_office, 10);
    sViewsWithIds.put(R.id.ll_zj, 11);
    sViewsWithIds.put(R.id.tv_zj, 12);
    sViewsWithIds.put(R.id.ll_sj, 13);
    sViewsWithIds.put(R.id.tv_sj, 14);
    sViewsWithIds.put(R.id.tv_mp, 15);
    sViewsWithIds.put(R.id.iv_collect, 16);
    sViewsWithIds.put(R.id.view_last, 17);
  }

  private long mDirtyFlags = -1L;

  public ItemContactType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the highest slot (17) plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemContactType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The plain View from slot 2 (R.id.space) is the tenth argument, between the
    // LinearLayoutCompat from slot 7 and the TextView from slot 6, so the superclass constructor
    // must take a View at that place.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.ruffian.library.widget.RImageView) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.dravevel.baselib.widgets.SkinRTextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[3]
    );
    this.infos.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once so the requested rebind runs executeBindings, which here only
    // clears the flag.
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
      // True from construction until executeBindings runs, and again after each invalidateAll.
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
