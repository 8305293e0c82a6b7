/*
 * Gives typed access to the single ImageView of the activity_splash layout. inflate builds the
 * tree and bind wraps one already inflated from that layout, both using the default binding
 * component. The field is final and set once by the subclass constructor.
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
 * Binding for activity_splash, the startup image.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSplash;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivSplash
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null; with a null root the tree stays
    // detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
