/*
 * Gives typed access to twelve views of the fragment_contact layout: an EditText and a TextView, a
 * LinearLayout with four RTextView tabs, a NoScrollViewPager, a FrameLayout, a refresh layout, a
 * RecyclerView and a second LinearLayout. inflate builds the tree and bind wraps one already
 * inflated from that layout, both through the default binding component. The subclass passes each
 * view in the constructor's parameter order, which is alphabetical by field name rather than by
 * position in the layout. Any added view must therefore keep the parameter list and the caller's
 * casts in the same order.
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
 * Binding for fragment_contact: the search box, the four tabs and their pages, and the search results.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSeach;
  @NonNull
  public final android.widget.LinearLayout llChoose;
  @NonNull
  public final android.widget.FrameLayout llData;
  @NonNull
  public final android.widget.LinearLayout llEmpty;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final android.widget.TextView tvSeach;
  @NonNull
  public final com.ruffian.library.widget.RTextView tvTagBm;
  @NonNull
  public final com.ruffian.library.widget.RTextView tvTagDw;
  @NonNull
  public final com.ruffian.library.widget.RTextView tvTagSc;
  @NonNull
  public final com.ruffian.library.widget.RTextView tvTagXm;
  @NonNull
  public final com.dravevel.resource.resource.investigation.view.NoScrollViewPager viewPager;

  /**
   * Parameters and fields share one order; swapping two of the same type, such as tvTagBm and
   * tvTagDw, would still compile but wire each field to the wrong tab.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etSeach
      , android.widget.LinearLayout llChoose
      , android.widget.FrameLayout llData
      , android.widget.LinearLayout llEmpty
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
      , android.widget.TextView tvSeach
      , com.ruffian.library.widget.RTextView tvTagBm
      , com.ruffian.library.widget.RTextView tvTagDw
      , com.ruffian.library.widget.RTextView tvTagSc
      , com.ruffian.library.widget.RTextView tvTagXm
      , com.dravevel.resource.resource.investigation.view.NoScrollViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSeach = etSeach;
    this.llChoose = llChoose;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSeach = tvSeach;
    this.tvTagBm = tvTagBm;
    this.tvTagDw = tvTagDw;
    this.tvTagSc = tvTagSc;
    this.tvTagXm = tvTagXm;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the tree stands alone until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return (FragmentContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact);
  }
}
