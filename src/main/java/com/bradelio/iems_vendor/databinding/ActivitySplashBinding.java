/*
 * Abstract binding type for activity_splash, holding only the LoginViewModel variable because it
 * declares no view fields. Every static factory ends in one of two calls. inflateInternal inflates
 * R.layout.activity_splash, and bind(component, view, layoutId) wraps a view that is already
 * inflated. The shorter overloads fill in DataBindingUtil's default component and a null,
 * unattached parent.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for activity_splash: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewmodel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and delegates to the two-argument form, which in turn delegates
    // to the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root as a detached view with no layout
    // params from a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding created for
    // R.layout.activity_splash.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_splash inflation for the result to be a binding of
    // this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
