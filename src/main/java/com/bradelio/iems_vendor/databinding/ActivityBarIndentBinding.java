/*
 * Gives typed, non-null references to the views of the activity_bar_indent layout and holds one
 * LoginViewModel variable for it. Every static inflate and bind overload ends in a ViewDataBinding
 * call that is given R.layout.activity_bar_indent, and that layout id decides which concrete
 * binding is built and returned. The view fields are final and set once by the constructor.
 * setViewmodel is abstract, so the subclass decides how the model is stored, and getViewmodel only
 * reads the protected field.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.iems_vendor.R;
import com.bradelio.iems_vendor.viewmodel.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityBarIndentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvIndent;

  @NonNull
  public final MaterialTextView tvAuthorizedName;

  @NonNull
  public final MaterialTextView tvBarIndent;

  @NonNull
  public final MaterialTextView tvIndentDate;

  @NonNull
  public final MaterialTextView tvPassApprovedBy;

  @NonNull
  public final MaterialTextView tvPassApprovedOn;

  @NonNull
  public final MaterialTextView tvPassNo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until a subclass setViewmodel stores a value. getViewmodel returns exactly what was last
   * stored here.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass passes each view already cast from its mapped bindings array, and the views
   * arrive in field order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBarIndentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etScan, ImageView ivBack, RelativeLayout rlToolbar, RecyclerView rvIndent,
      MaterialTextView tvAuthorizedName, MaterialTextView tvBarIndent,
      MaterialTextView tvIndentDate, MaterialTextView tvPassApprovedBy,
      MaterialTextView tvPassApprovedOn, MaterialTextView tvPassNo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etScan = etScan;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvIndent = rvIndent;
    this.tvAuthorizedName = tvAuthorizedName;
    this.tvBarIndent = tvBarIndent;
    this.tvIndentDate = tvIndentDate;
    this.tvPassApprovedBy = tvPassApprovedBy;
    this.tvPassApprovedOn = tvPassApprovedOn;
    this.tvPassNo = tvPassNo;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityBarIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds. The deprecated overload is
    // only reached through this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. The new view is attached to root only when attachToRoot is
    // true, but root can still supply layout params when it is not attached.
    return ViewDataBinding.<ActivityBarIndentBinding>inflateInternal(inflater, R.layout.activity_bar_indent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarIndentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarIndentBinding>inflateInternal(inflater, R.layout.activity_bar_indent, null, false, component);
  }

  public static ActivityBarIndentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarIndentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the ActivityBarIndentBinding subclass that
    // ViewDataBinding creates for this view.
    return (ActivityBarIndentBinding)bind(component, view, R.layout.activity_bar_indent);
  }
}
