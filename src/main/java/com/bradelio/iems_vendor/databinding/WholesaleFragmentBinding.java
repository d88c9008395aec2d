/*
 * Declares the data-binding base for the wholesale fragment layout, made of one RecyclerView field
 * and a bindable LoginViewModel variable. These inflate methods do not inflate views themselves.
 * They delegate to ViewDataBinding.inflateInternal with R.layout.wholesale_fragment, and the
 * concrete subclass that results is cast to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so each public path ends in one of the deprecated
 * Object-typed variants. setViewmodel is abstract and is left to the subclass.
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

public abstract class WholesaleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemsLice;

  /**
   * Protected so the subclass setter can write it; it stays null until setViewmodel is called.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  protected WholesaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemsLice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemsLice = rvItemsLice;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static WholesaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WholesaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WholesaleFragmentBinding>inflateInternal(inflater, R.layout.wholesale_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WholesaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WholesaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the short view-binding inflate methods.
    return ViewDataBinding.<WholesaleFragmentBinding>inflateInternal(inflater, R.layout.wholesale_fragment, null, false, component);
  }

  public static WholesaleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WholesaleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the binding lookup which class to build for this view; the cast assumes
    // the view came from the wholesale_fragment layout.
    return (WholesaleFragmentBinding)bind(component, view, R.layout.wholesale_fragment);
  }
}
