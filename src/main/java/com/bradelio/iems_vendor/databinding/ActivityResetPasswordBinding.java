/*
 * Gives callers the views of activity_reset_password as typed fields: two TextInputEditText
 * inputs, an ImageView and a TextView. The inflate overloads narrow to the four-argument one,
 * which inflates R.layout.activity_reset_password, and the bind overloads narrow to bind(View,
 * Object) for an existing tree. Each path casts the library's result to this type, and a subclass
 * supplies the views and implements setViewmodel.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for activity_reset_password: one field per view with an id, and the LoginViewModel
 * variable that the subclass binds to the password fields and the reset click.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Final view fields, assigned once in the constructor.
   */
  @NonNull
  public final TextInputEditText etCfmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivBackRe;

  @NonNull
  public final TextView tvReset;

  /**
   * Written by the subclass's setViewmodel and read by its bindings and callbacks; null until set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass shown passes 2 for _localFieldCount, one slot per ObservableField it observes.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etCfmPassword, TextInputEditText etPassword, ImageView ivBackRe,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCfmPassword = etCfmPassword;
    this.etPassword = etPassword;
    this.ivBackRe = ivBackRe;
    this.tvReset = tvReset;
  }

  /**
   * ActivityResetPasswordBindingImpl stores the model, flags it dirty and requests a rebind, so
   * both inputs take the new model's text.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the four-argument inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only overload naming the layout; every inflate path ends here.
    return (ActivityResetPasswordBinding)inflateInternal(inflater, R.layout.activity_reset_password, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // For an already inflated activity_reset_password tree, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
