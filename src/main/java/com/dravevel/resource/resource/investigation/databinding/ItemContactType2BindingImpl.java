/*
 * Concrete binding for item_contact_type2. mapBindings fills a 9-slot array with the root and
 * eight id-tagged views, the private constructor casts them into the superclass fields, and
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

public class ItemContactType2BindingImpl extends ItemContactType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and the ids fill slots 1 to 8, hence the array size of 9 below.
        // R.id.recyclerView sits in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root1, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(com.dravevel.provider.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_jt, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.view_last, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemContactType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemContactType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, not slot order. For example, bindings[7]
        // (recyclerView) is the fifth view and bindings[2] (space) the sixth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.dravevel.resource.resource.investigation.view.ChildPresenter) bindings[7]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.dravevel.baselib.widgets.SkinRTextView) bindings[6]
                , (android.view.View) bindings[8]
        );
        // Clears the root's lookup tag; setRootTag then links the root to this instance, and
        // invalidateAll schedules the first rebind.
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
        // With no variables there are no view writes, so clearing the flag completes the rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
