/* Stand-in for the data binding runtime's ObservableField (not served here). */
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /** Stores the value and tells the listeners when it changed. */
    public void set(T value) {
        if (value != mValue && (value == null || !value.equals(mValue))) {
            mValue = value;
            notifyChange();
        }
    }
}
