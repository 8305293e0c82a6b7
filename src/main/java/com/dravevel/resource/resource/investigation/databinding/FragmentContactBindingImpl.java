/*
 * Builds the fragment_contact binding: mapBindings scans the inflated tree for twelve view ids and
 * returns them in an array. The private constructor then casts each slot to the type of its field
 * before handing it to the parent. After that, a single dirty bit drives hasPendingBindings:
 * invalidateAll sets it and executeBindings clears it, and with no observed fields the rebind does
 * nothing else.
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
 * Binding for fragment_contact: its views by id, no variables and nothing to bind.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the layout's id order, not the field order; for example, tv_tag_bm maps to 6,
    // so tvTagBm is read from bindings[6] below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_seach, 1);
    sViewsWithIds.put(R.id.tv_seach, 2);
    sViewsWithIds.put(R.id.ll_choose, 3);
    sViewsWithIds.put(R.id.tv_tag_dw, 4);
    sViewsWithIds.put(R.id.tv_tag_xm, 5);
    sViewsWithIds.put(R.id.tv_tag_bm, 6);
    sViewsWithIds.put(R.id.tv_tag_sc, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
    sViewsWithIds.put(R.id.ll_data, 9);
    sViewsWithIds.put(R.id.smartRefreshLayout, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.ll_empty, 12);
  }

  private long mDirtyFlags = -1L;

  public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 13 slots, covering the twelve ids at 1 to 12 plus slot 0, which this constructor
    // never reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must agree with the table above; reading the wrong slot, say bindings[4] for the
    // EditText, would throw a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (com.ruffian.library.widget.RTextView) bindings[6]
        , (com.ruffian.library.widget.RTextView) bindings[4]
        , (com.ruffian.library.widget.RTextView) bindings[7]
        , (com.ruffian.library.widget.RTextView) bindings[5]
        , (com.dravevel.resource.resource.investigation.view.NoScrollViewPager) bindings[8]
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
    // Returns true for any id without storing anything, since this binding has no variables to
    // set.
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
