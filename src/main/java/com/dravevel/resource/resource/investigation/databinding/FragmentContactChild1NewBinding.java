/*
 * Gives typed access to the one RecyclerView of the fragment_contact_child1_new layout. inflate
 * builds the tree and bind wraps one already inflated from that layout, both using the default
 * binding component. The field is final and set once by the subclass constructor.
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
 * Binding for fragment_contact_child1_new, the organisation tree.
 */
public abstract class FragmentContactChild1NewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentContactChild1NewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentContactChild1NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentContactChild1NewBinding>inflateInternal(inflater, R.layout.fragment_contact_child1_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactChild1NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactChild1NewBinding bind(@NonNull View view) {
    // Casts the result of the base bind to this type, so the view passed in must come from
    // fragment_contact_child1_new.
    return (FragmentContactChild1NewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_child1_new);
  }
}
