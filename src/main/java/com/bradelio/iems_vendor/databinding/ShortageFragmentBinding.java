/*
 * Abstract data binding for the shortage_fragment layout. It exposes the scan EditText, the
 * RecyclerView and the submit TextView, plus a bindable LoginViewModel variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.shortage_fragment, so the data binding component picks the concrete subclass for that
 * layout. The overloads without a component pass DataBindingUtil's default component. Subclasses
 * must implement setViewmodel, and getViewmodel reads the protected field they write.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

public abstract class ShortageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScan;

  @NonNull
  public final RecyclerView rvHeals;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Protected so the concrete subclass can assign it in setViewmodel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ShortageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScan, RecyclerView rvHeals, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScan = etScan;
    this.rvHeals = rvHeals;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ShortageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent get the
    // layout's standard binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shortage_fragment and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<ShortageFragmentBinding>inflateInternal(inflater, R.layout.shortage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShortageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ShortageFragmentBinding>inflateInternal(inflater, R.layout.shortage_fragment, null, false, component);
  }

  public static ShortageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated instead of inflating a new one; the result is cast
    // to this type.
    return (ShortageFragmentBinding)bind(component, view, R.layout.shortage_fragment);
  }
}
