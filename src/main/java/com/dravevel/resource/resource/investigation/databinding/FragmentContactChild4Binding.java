/*
 * Gives typed access to three views of the fragment_contact_child4 layout, two LinearLayouts and a
 * RecyclerView. inflate builds the tree and bind wraps one already inflated from that layout, both
 * via the default binding component. The subclass sets each final field once in its constructor.
 */
package com.dravevel.resource.resource.investigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.R;

/**
 * Binding for fragment_contact_child4, my favourites.
 */
public abstract class FragmentContactChild4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llData;
  @NonNull
  public final android.widget.LinearLayout llEmpty;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * llData and llEmpty share a type, so their order here must match the order the subclass passes
   * them, or the fields swap without any error.
   */
  protected FragmentContactChild4Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llData
      , android.widget.LinearLayout llEmpty
      , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentContactChild4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new tree to root only when root is non-null.
    return ViewDataBinding.<FragmentContactChild4Binding>inflateInternal(inflater, R.layout.fragment_contact_child4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactChild4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactChild4Binding bind(@NonNull View view) {
    return (FragmentContactChild4Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_child4);
  }
}
