/*
 * Gives typed access to the activity_login layout, exposing two TextInputEditText fields and four
 * TextViews. The static inflate overloads chain to the four-argument inflate, and the bind
 * overloads chain to the two-argument bind; both use R.layout.activity_login and cast the
 * ViewDataBinding result. The subclass fills the view fields through the constructor, and its
 * setViewmodel marks the binding dirty so that the text fields pick up the new model.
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for activity_login: one field per view with an id, and the LoginViewModel variable that
 * the subclass binds to the user name and password fields and the login click.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The subclass keeps this field in step with viewmodel.password in both directions.
   */
  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The subclass keeps this field in step with viewmodel.username in both directions.
   */
  @NonNull
  public final TextInputEditText etUserName;

  /**
   * Found by id only; no click or text is bound to it here.
   */
  @NonNull
  public final TextView tvForgot;

  /**
   * The subclass sets a click listener on this view that calls viewmodel.login().
   */
  @NonNull
  public final TextView tvLogin;

  /**
   * Found by id only; nothing is bound to it here.
   */
  @NonNull
  public final TextView tvSetting;

  /**
   * Found by id only; nothing is bound to it here.
   */
  @NonNull
  public final TextView tvVer;

  /**
   * The model from the last setViewmodel call. The text watchers and the click handler read it
   * when they fire, so a null model makes them do nothing.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * ActivityLoginBindingImpl passes 2 for _localFieldCount, one slot each for the username and
   * password observables. The view parameters are alphabetical, not in slot order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etPassword, TextInputEditText etUserName, TextView tvForgot,
      TextView tvLogin, TextView tvSetting, TextView tvVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvSetting = tvSetting;
    this.tvVer = tvVer;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the activity_login layout id.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
