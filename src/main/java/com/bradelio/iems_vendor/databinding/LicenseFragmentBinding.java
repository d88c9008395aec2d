/*
 * Gives typed access to the license_fragment layout's RecyclerView and a nullable LoginViewModel
 * layout variable. Every inflate and bind overload hands the layout id and a binding component to
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default one.
 * Subclasses implement setViewmodel, which fills the protected field that getViewmodel returns.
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

public abstract class LicenseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemsLice;

  /**
   * Null until a subclass's setViewmodel stores a model.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  protected LicenseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemsLice) {
    // The local field count is the number of observable fields the base class watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemsLice = rvItemsLice;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only helps size the inflated layout and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenseFragmentBinding>inflateInternal(inflater, R.layout.license_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<LicenseFragmentBinding>inflateInternal(inflater, R.layout.license_fragment, null, false, component);
  }

  public static LicenseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id on the view, and the result is cast to
    // this type.
    return (LicenseFragmentBinding)bind(component, view, R.layout.license_fragment);
  }
}
