/*
 * Gives typed access to four views of activity_create_indent: a back ImageView, a ProgressBar, a
 * toolbar RelativeLayout and a WebView. It also carries the LoginViewModel slot that the
 * subclass's setViewmodel fills. The inflate overloads all reach inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, both keyed by R.layout.activity_create_indent, and each
 * casts the result to this type.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for activity_create_indent: one field per view with an id, and the LoginViewModel
 * variable that the subclass stores.
 */
public abstract class ActivityCreateIndentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The caller must pass the views in this order (ivBack, pbBar, rlToolbar, webView); each is
   * assigned once to a final field.
   */
  protected ActivityCreateIndentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ProgressBar pbBar, RelativeLayout rlToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pbBar = pbBar;
    this.rlToolbar = rlToolbar;
    this.webView = webView;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component and, through the overloads below, no parent with attachToParent
   * false.
   */
  @NonNull
  public static ActivityCreateIndentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Forwards parent and attachToParent unchanged with the default component.
   */
  @NonNull
  public static ActivityCreateIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The cast throws ClassCastException if the binding made for
   * this layout id is not of this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityCreateIndentBinding)inflateInternal(inflater, R.layout.activity_create_indent, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from activity_create_indent. It uses the default component and
   * returns the binding cast to this type.
   */
  @NonNull
  public static ActivityCreateIndentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateIndentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateIndentBinding)bind(component, view, R.layout.activity_create_indent);
  }
}
