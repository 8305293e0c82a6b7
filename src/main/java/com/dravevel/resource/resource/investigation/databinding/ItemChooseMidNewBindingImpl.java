/*
 * Concrete binding for item_choose_mid_new. mapBindings fills an 8-slot array with the root and
 * seven id-tagged views, the private constructor casts them into the superclass fields, and
 * afterwards only a dirty flag is tracked. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

public class ItemChooseMidNewBindingImpl extends ItemChooseMidNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 7, hence the array size of 8 below. For
        // example, R.id.iv_jt sits in slot 5 and becomes ivJt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root1, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(com.dravevel.provider.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.iv_jt, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseMidNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChooseMidNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so bindings[5] (ivJt) comes
        // before bindings[1] (llRoot1).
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
        // Clears the root's lookup tag; setRootTag then links the root to this instance before the
        // first rebind is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true and nothing is stored.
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
            // With no variables there are no view writes, so clearing the flag completes the
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
