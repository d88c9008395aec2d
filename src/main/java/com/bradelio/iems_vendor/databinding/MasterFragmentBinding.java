/*
 * Abstract binding type for master_fragment. Four LinearLayouts and one FrameLayout are exposed as
 * final fields fixed at construction, and mViewmodel holds the LoginViewModel variable. Only the
 * view model can change after creation, through the abstract setViewmodel, and getViewmodel
 * returns it. The static inflate overloads inflate R.layout.master_fragment through
 * inflateInternal, and the bind overloads wrap an existing root. The shorter forms fill in
 * DataBindingUtil's default component and, where absent, a null, unattached parent.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for master_fragment: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class MasterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSubView;

  @NonNull
  public final LinearLayout llChallan;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llWholesaler;

  /**
   * Stays null until setViewmodel stores a value, and getViewmodel returns it as is.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The four LinearLayouts arrive alphabetically: llChallan, llLicense, llRoute, llWholesaler. A
   * caller passing them in screen order would still compile but bind the wrong layouts.
   */
  protected MasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSubView, LinearLayout llChallan, LinearLayout llLicense, LinearLayout llRoute,
      LinearLayout llWholesaler) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSubView = flSubView;
    this.llChallan = llChallan;
    this.llLicense = llLicense;
    this.llRoute = llRoute;
    this.llWholesaler = llWholesaler;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a detached root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static MasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding built for R.layout.master_fragment, which the cast
    // narrows to this type.
    return (MasterFragmentBinding)inflateInternal(inflater, R.layout.master_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MasterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be a master_fragment root.
    return (MasterFragmentBinding)bind(component, view, R.layout.master_fragment);
  }
}
