/*
 * Abstract binding type for edit_activity. Seven final fields give typed access to five EditTexts,
 * an ImageView and a TextView, and mViewmodel holds the LoginViewModel variable. The views are
 * fixed at construction, while the view model is replaced through the abstract setViewmodel and
 * read back through getViewmodel. The static factories either inflate R.layout.edit_activity
 * through inflateInternal or wrap an existing view through bind. The shorter forms supply
 * DataBindingUtil's default component and, where missing, a null, unattached parent.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;

/**
 * Binding for edit_activity: one field per view with an id, and the LoginViewModel variable that
 * the subclass stores.
 */
public abstract class EditActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBackEdit;

  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The parameters follow alphabetical field order: etEmailId, etFirstName, etLastName,
   * etMiddleName, etPhone. Five share the EditText type, so a caller passing them in screen order
   * would compile but put the wrong text box in a field.
   */
  protected EditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmailId, EditText etFirstName, EditText etLastName, EditText etMiddleName,
      EditText etPhone, ImageView ivBackEdit, TextView tvUpdate) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailId = etEmailId;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPhone = etPhone;
    this.ivBackEdit = ivBackEdit;
    this.tvUpdate = tvUpdate;
  }

  /**
   * The concrete subclass supplies the storage; getViewmodel returns null until a value is stored.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Defaults to no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding registered for
    // R.layout.edit_activity.
    return (EditActivityBinding)inflateInternal(inflater, R.layout.edit_activity, parent, attachToParent, component);
  }

  @NonNull
  public static EditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an edit_activity inflation.
    return (EditActivityBinding)bind(component, view, R.layout.edit_activity);
  }
}
