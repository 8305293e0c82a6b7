/*
 * Gives typed access to the three views of the fragment_contact_child2 layout: a SideBar, a
 * ListView and a LinearLayout. inflate builds the tree and bind wraps one already inflated from
 * that layout, both through the default binding component. The final fields are set once by the
 * subclass constructor in parameter order: bar, listView, llEmpty.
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
 * Binding for fragment_contact_child2, everybody from A to Z with the letter bar.
 */
public abstract class FragmentContactChild2Binding extends ViewDataBinding {
  @NonNull
  public final com.allenliu.sidebar.SideBar bar;
  @NonNull
  public final android.widget.ListView listView;
  @NonNull
  public final android.widget.LinearLayout llEmpty;

  /**
   * The parameter order differs from the layout's id order, so the subclass must pass each view to
   * the parameter of its own type.
   */
  protected FragmentContactChild2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.allenliu.sidebar.SideBar bar
      , android.widget.ListView listView
      , android.widget.LinearLayout llEmpty
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.listView = listView;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static FragmentContactChild2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentContactChild2Binding>inflateInternal(inflater, R.layout.fragment_contact_child2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactChild2Binding bind(@NonNull View view) {
    return (FragmentContactChild2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_child2);
  }
}
