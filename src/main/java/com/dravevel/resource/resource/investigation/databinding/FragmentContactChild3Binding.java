/*
 * Gives typed access to four views of the fragment_contact_child3 layout: a TextView, two
 * LinearLayouts and a RecyclerView. inflate builds the tree and bind wraps one already inflated
 * from that layout, both through the default binding component. The subclass fills the final
 * fields once in its constructor.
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
 * Binding for fragment_contact_child3, my department.
 */
public abstract class FragmentContactChild3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llData;
  @NonNull
  public final android.widget.LinearLayout llEmpty;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * llData and llEmpty are both LinearLayout, so passing them in swapped order would still compile
   * but point each field at the other view.
   */
  protected FragmentContactChild3Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llData
      , android.widget.LinearLayout llEmpty
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentContactChild3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentContactChild3Binding>inflateInternal(inflater, R.layout.fragment_contact_child3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactChild3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentContactChild3Binding bind(@NonNull View view) {
    return (FragmentContactChild3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_child3);
  }
}
