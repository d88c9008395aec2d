/*
 * Gives the profile screen typed access to the six TextViews of profile_fragment and holds an
 * optional LoginViewModel. Every inflate overload ends in one inflateInternal call with
 * R.layout.profile_fragment, and every bind overload ends in the library's bind with the same
 * layout. So the layout id alone decides which concrete binding comes back. That subclass finds
 * the views, passes them to the protected constructor and implements setViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for profile_fragment: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVendor;

  /**
   * Null until setViewmodel runs; getViewmodel returns it exactly as stored.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The six views arrive in alphabetical order of field name. All six are TextViews, so a subclass
   * that swaps two of them still compiles but fills the wrong field.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvMail, TextView tvMobile, TextView tvName, TextView tvUserId,
      TextView tvVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvMail = tvMail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.tvVendor = tvVendor;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // root comes back unattached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container lets the root's layout attributes apply; attachToParent true also adds
    // the root to that container.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ProfileFragmentBinding)inflateInternal(inflater, R.layout.profile_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from profile_fragment instead of inflating a new one.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
