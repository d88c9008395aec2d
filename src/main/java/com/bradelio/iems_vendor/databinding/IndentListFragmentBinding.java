/*
 * Gives typed access to the views of the indent_list_fragment layout, a ProgressBar and a WebView,
 * plus a nullable LoginViewModel layout variable. Every inflate and bind overload passes the
 * layout id and a binding component to ViewDataBinding's own inflateInternal or bind. The short
 * overloads supply DataBindingUtil's default component. Subclasses must implement setViewmodel,
 * which writes the protected field that getViewmodel reads back.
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

public abstract class IndentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until a subclass's setViewmodel stores a model; getViewmodel returns whatever was
   * last stored.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  protected IndentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbBar, WebView webView) {
    // The local field count tells the base class how many observable fields it tracks for change
    // callbacks.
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
  public static IndentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to size the inflated layout and is not given the
    // new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndentListFragmentBinding>inflateInternal(inflater, R.layout.indent_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IndentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root view is inflated without a parent to resolve its
    // layout parameters against.
    return ViewDataBinding.<IndentListFragmentBinding>inflateInternal(inflater, R.layout.indent_list_fragment, null, false, component);
  }

  public static IndentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the result is cast to
    // this type.
    return (IndentListFragmentBinding)bind(component, view, R.layout.indent_list_fragment);
  }
}
