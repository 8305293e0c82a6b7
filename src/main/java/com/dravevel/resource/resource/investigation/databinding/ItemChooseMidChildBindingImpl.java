/*
 * Concrete binding for item_choose_mid_child. A static id-to-slot table lets mapBindings collect
 * the 21 id'd views plus the root into a 22-slot array. The private constructor then casts each
 * slot into the parent's fields. The layout binds no variables and observes no fields, so the
 * dirty flags only mark a pending rebind. invalidateAll sets the bit, executeBindings clears it,
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

public class ItemChooseMidChildBindingImpl extends ItemChooseMidChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids are numbered from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root1, 1);
        sViewsWithIds.put(R.id.iv, 2);
        // tv_name is read from com.dravevel.provider.R, not this module's R, so the layout must use
        // that id.
        sViewsWithIds.put(com.dravevel.provider.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_jt, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ll_root2, 7);
        sViewsWithIds.put(R.id.ll_person2, 8);
        sViewsWithIds.put(R.id.iv_2, 9);
        sViewsWithIds.put(R.id.tv_11, 10);
        sViewsWithIds.put(R.id.view_space, 11);
        sViewsWithIds.put(R.id.ll_zy, 12);
        sViewsWithIds.put(R.id.tv_zy, 13);
        sViewsWithIds.put(R.id.ll_office, 14);
        sViewsWithIds.put(R.id.tv_office, 15);
        sViewsWithIds.put(R.id.ll_zj, 16);
        sViewsWithIds.put(R.id.tv_zj, 17);
        sViewsWithIds.put(R.id.ll_sj, 18);
        sViewsWithIds.put(R.id.tv_sj, 19);
        sViewsWithIds.put(R.id.tv_mp, 20);
        sViewsWithIds.put(R.id.iv_collect, 21);
    }

    public ItemChooseMidChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot (21) plus one for the root; a new id needs changes here, in the
        // table and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemChooseMidChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table, for example the provider module's tv_name sits in slot 3, so
        // tvName receives bindings[3]. The first 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.dravevel.resource.resource.investigation.view.ChildPresenter) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.dravevel.baselib.widgets.SkinRTextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (com.dravevel.baselib.widgets.SkinRTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root so the view
        // can later return it.
        this.infos.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, leaving hasPendingBindings true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to data, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initializer runs after super() returns and is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
