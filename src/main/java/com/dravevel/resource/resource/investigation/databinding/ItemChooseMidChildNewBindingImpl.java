/*
 * Concrete binding for a layout with no binding variables: it finds the root and 26 id-tagged
 * views once, hands them to the superclass, and afterwards only tracks a dirty flag. The public
 * constructor fills a 27-slot array through mapBindings and the static id table, and the private
 * constructor casts each slot in the order the superclass parameters expect. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and no view
 * content is ever written.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

public class ItemChooseMidChildNewBindingImpl extends ItemChooseMidChildNewBinding {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root,
        // so the ids fill slots 1 to 26. The tv_name id is taken from com.dravevel.provider.R
        // rather than this package's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root1, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(com.dravevel.provider.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_jt, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ll_root2, 7);
        sViewsWithIds.put(R.id.ll_person1, 8);
        sViewsWithIds.put(R.id.iv_1, 9);
        sViewsWithIds.put(R.id.tv_1, 10);
        sViewsWithIds.put(R.id.tv_2, 11);
        sViewsWithIds.put(R.id.iv_jt_1, 12);
        sViewsWithIds.put(R.id.ll_person2, 13);
        sViewsWithIds.put(R.id.iv_2, 14);
        sViewsWithIds.put(R.id.tv_11, 15);
        sViewsWithIds.put(R.id.tv_22, 16);
        sViewsWithIds.put(R.id.ll_zy, 17);
        sViewsWithIds.put(R.id.tv_zy, 18);
        sViewsWithIds.put(R.id.ll_office, 19);
        sViewsWithIds.put(R.id.tv_office, 20);
        sViewsWithIds.put(R.id.ll_zj, 21);
        sViewsWithIds.put(R.id.tv_zj, 22);
        sViewsWithIds.put(R.id.ll_sj, 23);
        sViewsWithIds.put(R.id.tv_sj, 24);
        sViewsWithIds.put(R.id.tv_mp, 25);
        sViewsWithIds.put(R.id.iv_collect, 26);
    }

    /**
     * Starts with every bit set (-1L), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseMidChildNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot in sViewsWithIds (26) plus one for the root, so adding a view id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ItemChooseMidChildNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bindings[0] (the root)
        // comes first, then bindings[2] for R.id.iv, then bindings[9] for R.id.iv_1. Renumbering a
        // slot therefore means moving its cast as well. The 0 is the local field count, since
        // nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (com.ruffian.library.widget.RImageView) bindings[9]
                , (com.ruffian.library.widget.RImageView) bindings[14]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (com.dravevel.resource.resource.investigation.view.ChildPresenter) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (com.dravevel.baselib.widgets.SkinRTextView) bindings[25]
                , (android.widget.TextView) bindings[3]
                , (com.dravevel.baselib.widgets.SkinRTextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the root's binding-lookup tag now that mapping is done. setRootTag then ties the
        // root view to this instance, and invalidateAll schedules the first rebind.
        this.infos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; requestRebind runs after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to copy into the views, so clearing the flag is
            // the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
