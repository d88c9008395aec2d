/*
 * Gives typed access to the eleven views of the activity_breakage layout that have ids (a scan
 * EditText, a back ImageView, a details LinearLayout and eight TextViews) and holds a
 * LoginViewModel for the layout's binding variable. Callers get an instance from inflate or bind,
 * which reach ViewDataBinding with R.layout.activity_breakage and cast the result to this type.
 * The concrete subclass passes in the views and implements setViewmodel; getViewmodel only reads
 * what that setter stored.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for activity_breakage: one field per view with an id, and the LoginViewModel variable
 * that the subclass stores.
 */
public abstract class ActivityBreakageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScanBra;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final LinearLayout llDetails;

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
  public final TextView tvSubmit;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewmodel runs.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The views arrive in this parameter order, which follows the field names rather than the
   * subclass's slot numbers, so the caller must match each argument by position and type.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBreakageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScanBra, ImageView ivBacks, LinearLayout llDetails, TextView tvCase,
      TextView tvDepot, TextView tvMfg, TextView tvProductCode, TextView tvProductName,
      TextView tvShcode, TextView tvSize, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScanBra = etScanBra;
    this.ivBacks = ivBacks;
    this.llDetails = llDetails;
    this.tvCase = tvCase;
    this.tvDepot = tvDepot;
    this.tvMfg = tvMfg;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvShcode = tvShcode;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The simplest entry point. Through the overloads below it uses the default component, no parent
   * and attachToParent false, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityBreakageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Passes parent and attachToParent through unchanged, together with the default component.
   */
  @NonNull
  public static ActivityBreakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The cast assumes the binding made for
   * R.layout.activity_breakage is a subclass of this type; if it is not, a ClassCastException is
   * thrown.
   */
  @NonNull
  @Deprecated
  public static ActivityBreakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityBreakageBinding)inflateInternal(inflater, R.layout.activity_breakage, parent, attachToParent, component);
  }

  /**
   * For a hierarchy already inflated from activity_breakage. It uses the default component and the
   * same layout-id lookup as bind(view, component).
   */
  @NonNull
  public static ActivityBreakageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreakageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBreakageBinding)bind(component, view, R.layout.activity_breakage);
  }
}
