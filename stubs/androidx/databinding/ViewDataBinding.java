/*
 * Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime
 * is not served here). It finds a layout's views the way generated bindings expect (by id, and by
 * the "layout/..." and "binding_N" tags), keeps the binding on its root view, tracks observable
 * fields and runs the pending bindings on the main thread.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewDataBinding extends BaseObservable {

    /** The tag key under which a root view keeps its binding. */
    static final int BINDING_TAG = 0x7f0f_0001;
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final Observable[] mLocalFields;
    private final Observable.OnPropertyChangedCallback[] mLocalCallbacks;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFields = new Observable[localFieldCount];
        mLocalCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    /** Layouts a binding includes; none of this app's layouts include others. */
    protected static class IncludedLayouts {
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the bindings now when anything is pending. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules the bindings to run on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MAIN.postAtFrontOfQueue(mRebindRunnable);
        } else {
            MAIN.post(mRebindRunnable);
        }
    }

    /** Listens to the observable behind a local field id, dropping the one it had before. */
    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        Observable old = mLocalFields[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mLocalCallbacks[localFieldId]);
        }
        mLocalFields[localFieldId] = observable;
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            mLocalCallbacks[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of a layout: the root at index 0 (tag "layout/..."), views tagged
     * "binding_N" at N, and views whose id viewsWithIds lists at the index it gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean found = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            bindings[0] = view;
            found = true;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                found = true;
            }
        }
        if (!found && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
