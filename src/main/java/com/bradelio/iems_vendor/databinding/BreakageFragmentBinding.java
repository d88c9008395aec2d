/*
 * Abstract data-binding class for the breakage_fragment layout. It exposes final references to the
 * scan field, the details container, the detail text views and the submit view, and holds a
 * bindable LoginViewModel whose setter is left to the subclass. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding for that
 * layout.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public abstract class BreakageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScan;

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

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * cast from the mapped bindings.
   */
  protected BreakageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScan, LinearLayout llDetails, TextView tvCase, TextView tvDepot, TextView tvMfg,
      TextView tvProductCode, TextView tvProductName, TextView tvShcode, TextView tvSize,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScan = etScan;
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

  /**
   * Abstract so the implementation decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BreakageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; a null root with attachToRoot true cannot attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are deprecated; the non-deprecated ones call them with the
    // default component.
    return ViewDataBinding.<BreakageFragmentBinding>inflateInternal(inflater, R.layout.breakage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BreakageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the parent's layout params are not applied.
    return ViewDataBinding.<BreakageFragmentBinding>inflateInternal(inflater, R.layout.breakage_fragment, null, false, component);
  }

  public static BreakageFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from breakage_fragment; a view from another layout does not
    // produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the result is cast to this class.
    return (BreakageFragmentBinding)bind(component, view, R.layout.breakage_fragment);
  }
}
