/* Stand-in for the data binding adapters' CompoundButtonBindingAdapter (not served here). */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Unlike the library, no OnCheckedChangeListener is taken or called here; only attrChange
     * fires.
     */
    public static void setListeners(CompoundButton view, final InverseBindingListener attrChange) {
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                attrChange.onChange();
            }
        });
    }
}
