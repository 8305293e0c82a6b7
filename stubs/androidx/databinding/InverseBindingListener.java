/* Stand-in for the data binding runtime's InverseBindingListener (not served here). */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
