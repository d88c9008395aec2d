/*
 * Gives the reports screen typed access to the web view and progress bar of reports_fragment and
 * holds an optional LoginViewModel. The inflate overloads all reach inflateInternal with
 * R.layout.reports_fragment. The bind overloads reach the library's bind with that same layout and
 * return the concrete binding cast to this type.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for reports_fragment: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class ReportsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setViewmodel is called.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * pbBar comes before webView here, the reverse of their slot numbers in
   * ReportsFragmentBindingImpl.
   */
  protected ReportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbBar = pbBar;
    this.webView = webView;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here; the layout id decides the concrete binding.
    return (ReportsFragmentBinding)inflateInternal(inflater, R.layout.reports_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ReportsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from reports_fragment; nothing is inflated again.
    return (ReportsFragmentBinding)bind(component, view, R.layout.reports_fragment);
  }
}
