/*
 * Declares the typed holder for the route_fragment layout: five final child-view fields and a
 * bindable LoginViewModel slot. Every static inflate and bind overload resolves to that layout.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated ones that take it, which call ViewDataBinding's inflateInternal or bind. How
 * setting the view model affects rebinding is left to the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RouteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemsRoute;

  @NonNull
  public final MaterialTextView tvAddRoute;

  @NonNull
  public final MaterialTextView tvFromDate;

  @NonNull
  public final MaterialTextView tvSerach;

  @NonNull
  public final MaterialTextView tvToDate;

  /**
   * Written only through the subclass's setViewmodel; getViewmodel returns null until one has been
   * set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Protected so that only a subclass, which resolves the child views first, can build it;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RouteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView rvItemsRoute, @NonNull MaterialTextView tvAddRoute,
      @NonNull MaterialTextView tvFromDate, @NonNull MaterialTextView tvSerach,
      @NonNull MaterialTextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemsRoute = rvItemsRoute;
    this.tvAddRoute = tvAddRoute;
    this.tvFromDate = tvFromDate;
    this.tvSerach = tvSerach;
    this.tvToDate = tvToDate;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the actual inflation; its layout id is what ties this class to
    // route_fragment.
    return ViewDataBinding.<RouteFragmentBinding>inflateInternal(inflater, R.layout.route_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the root comes back detached, with no parent-derived layout
    // params.
    return ViewDataBinding.<RouteFragmentBinding>inflateInternal(inflater, R.layout.route_fragment, null, false, component);
  }

  @NonNull
  public static RouteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from route_fragment.
    return (RouteFragmentBinding)bind(component, view, R.layout.route_fragment);
  }
}
