/*
 * Gives typed access to the views of the activity_master_data layout and to one optional
 * LoginViewModel variable. A caller gets an instance by inflating the layout through an inflate
 * overload, or by wrapping a view that is already inflated through bind. Both paths hand the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass passes the
 * looked-up views into the constructor and implements setViewmodel, and getViewmodel returns the
 * protected field it writes.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public abstract class ActivityMasterDataBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and is non-null by contract, so
   * callers can attach listeners without null checks.
   */
  @NonNull
  public final FrameLayout flSubView;

  @NonNull
  public final ImageView ivBacksMast;

  @NonNull
  public final LinearLayout llChallan;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llWholesaler;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Holds the last value given to setViewmodel and stays null until a caller sets one.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass supplies each view already found and cast, and the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityMasterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSubView, ImageView ivBacksMast, LinearLayout llChallan, LinearLayout llLicense,
      LinearLayout llRoute, LinearLayout llWholesaler, RelativeLayout rlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSubView = flSubView;
    this.ivBacksMast = ivBacksMast;
    this.llChallan = llChallan;
    this.llLicense = llLicense;
    this.llRoute = llRoute;
    this.llWholesaler = llWholesaler;
    this.rlToolbar = rlToolbar;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable leads to any rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default component taken from DataBindingUtil.
   */
  @NonNull
  public static ActivityMasterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterDataBinding>inflateInternal(inflater, R.layout.activity_master_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterDataBinding>inflateInternal(inflater, R.layout.activity_master_data, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_master_data, and the cast in the component overload
   * depends on the view coming from that layout id.
   */
  public static ActivityMasterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMasterDataBinding)bind(component, view, R.layout.activity_master_data);
  }
}
