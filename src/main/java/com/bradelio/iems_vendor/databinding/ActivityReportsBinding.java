/*
 * Gives callers the views of activity_reports as typed fields: an ImageView, a ProgressBar, two
 * Spinners, five TextViews and a WebView. The inflate overloads narrow step by step to the
 * four-argument one, the only place R.layout.activity_reports is named. The bind overloads narrow
 * to bind(View, Object) for a tree inflated elsewhere. In both cases the library's result is cast
 * to this type, so the layout must be bound to this class; a subclass supplies the views and
 * implements setViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for activity_reports: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class ActivityReportsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the reference cannot be replaced later.
   */
  @NonNull
  public final ImageView ivBacksReports;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final Spinner spReport;

  @NonNull
  public final Spinner spinnerStockType;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectReport;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final WebView webView;

  /**
   * Protected so the subclass's setViewmodel can write it; null until that call.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Views arrive in alphabetical order of field name, so the subclass must pass each one in that
   * order; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBacksReports, ProgressBar pbBar, Spinner spReport, Spinner spinnerStockType,
      TextView tvError, TextView tvFromDate, TextView tvSearch, TextView tvSelectReport,
      TextView tvToDate, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBacksReports = ivBacksReports;
    this.pbBar = pbBar;
    this.spReport = spReport;
    this.spinnerStockType = spinnerStockType;
    this.tvError = tvError;
    this.tvFromDate = tvFromDate;
    this.tvSearch = tvSearch;
    this.tvSelectReport = tvSelectReport;
    this.tvToDate = tvToDate;
    this.webView = webView;
  }

  /**
   * Abstract; ActivityReportsBindingImpl stores the model without scheduling a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and ends in the four-argument inflate with a null
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false the inflated root comes back detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here; the cast assumes activity_reports maps to this class.
    return (ActivityReportsBinding)inflateInternal(inflater, R.layout.activity_reports, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View view) {
    // For an already inflated activity_reports tree, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportsBinding)bind(component, view, R.layout.activity_reports);
  }
}
