/*
 * Holds typed references to the views of the activity_verify layout and to its LoginViewModel
 * variable. It provides static factories that either inflate activity_verify or bind to a view
 * already inflated from it. Every factory routes to a ViewDataBinding helper with
 * R.layout.activity_verify, which returns the concrete subclass. That subclass fills the final
 * fields through the protected constructor and implements setViewmodel. The view references never
 * change after construction; only the view model field is mutable.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScan;

  @NonNull
  public final ImageView ivBacksVrify;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llHologram;

  @NonNull
  public final LinearLayout llManufacture;

  @NonNull
  public final LinearLayout llProductCode;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llWholesale;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvDepot;

  @NonNull
  public final TextView tvMfg;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShcode;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Arguments arrive in alphabetical order of field name, so etScan comes first and tvSubmit last.
   * Eight parameters are LinearLayout and nine are TextView, so a reordering in the caller still
   * compiles and silently assigns views to the wrong fields.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScan, ImageView ivBacksVrify, LinearLayout llCase, LinearLayout llDetails,
      LinearLayout llHologram, LinearLayout llManufacture, LinearLayout llProductCode,
      LinearLayout llProductName, LinearLayout llSize, LinearLayout llWholesale,
      RelativeLayout rlToolbar, TextView tvCase, TextView tvDepot, TextView tvMfg,
      TextView tvProductCode, TextView tvProductName, TextView tvShcode, TextView tvSize,
      TextView tvStatus, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScan = etScan;
    this.ivBacksVrify = ivBacksVrify;
    this.llCase = llCase;
    this.llDetails = llDetails;
    this.llHologram = llHologram;
    this.llManufacture = llManufacture;
    this.llProductCode = llProductCode;
    this.llProductName = llProductName;
    this.llSize = llSize;
    this.llWholesale = llWholesale;
    this.rlToolbar = rlToolbar;
    this.tvCase = tvCase;
    this.tvDepot = tvDepot;
    this.tvMfg = tvMfg;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvShcode = tvShcode;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the subclass, which controls whether a new value triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated root view is
   * added to root.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_verify through inflateInternal with the given parent settings and component.
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_verify instead of inflating a new one.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding, so this cast depends on the layout id resolving
    // to an ActivityVerifyBinding subclass.
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
