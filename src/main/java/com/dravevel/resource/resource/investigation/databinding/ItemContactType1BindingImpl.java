/*
 * Concrete binding for item_contact_type1. mapBindings fills a 9-slot array with the root and
 * eight id-tagged views, the private constructor casts them into the superclass fields, and
 * afterwards only a dirty flag is tracked. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

public class ItemContactType1BindingImpl extends ItemContactType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and the array size below is 9.
        // R.id.line holds slot 1, ahead of ll_root1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.ll_root1, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(com.dravevel.provider.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.iv_jt, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
        sViewsWithIds.put(R.id.view_last, 8);
    }

    /**
     * Every bit is set, so the binding stays pending until invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemContactType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemContactType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, so slot order and argument order differ:
        // bindings[3] (iv) is the second view and bindings[1] (line) the fourth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.dravevel.baselib.widgets.SkinRTextView) bindings[5]
                , (android.view.View) bindings[7]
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
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into the views, so clearing the flag completes the rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
