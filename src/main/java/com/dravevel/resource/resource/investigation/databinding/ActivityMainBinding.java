/*
 * Gives typed access to the two views of the activity_main layout and provides ways to obtain the
 * binding. inflate builds the view tree and returns its binding, and bind wraps a view already
 * inflated from that layout. Both go through the default binding component, and a subclass fills
 * the final view fields once in its constructor.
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
 * Binding for activity_main: the page above and the bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;
  @NonNull
  public final com.dravevel.resource.resource.investigation.newutils.SelectLinearLayout1 selectLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flContent
      , com.dravevel.resource.resource.investigation.newutils.SelectLinearLayout1 selectLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.selectLayout = selectLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is not attached and its root view gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
