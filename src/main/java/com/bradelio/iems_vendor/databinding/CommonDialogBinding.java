/*
 * Gives typed access to the views of the common_dialog layout: a LinearLayout root, four text
 * inputs, and two text views used as cancel and submit. Both inflate overloads build the tree and
 * hand it to bind. bind resolves each child by id and calls the private constructor only after all
 * six are found. Any failed lookup throws a NullPointerException that names the id, so an instance
 * never holds a null view.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etRoute;

  @NonNull
  public final TextInputEditText etTransName;

  @NonNull
  public final TextInputEditText etValidHours;

  @NonNull
  public final TextInputEditText etVechNumber;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvSubmit;

  private CommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etRoute, @NonNull TextInputEditText etTransName,
      @NonNull TextInputEditText etValidHours, @NonNull TextInputEditText etVechNumber,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvSubmit) {
    this.rootView = rootView;
    this.etRoute = etRoute;
    this.etTransName = etTransName;
    this.etValidHours = etValidHours;
    this.etVechNumber = etVechNumber;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated view itself rather than the parent,
    // which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this block skips the return and leaves id holding the lookup that failed.
    missingId: {
      id = R.id.et_route;
      TextInputEditText etRoute = ViewBindings.findChildViewById(rootView, id);
      if (etRoute == null) {
        break missingId;
      }

      id = R.id.et_trans_name;
      TextInputEditText etTransName = ViewBindings.findChildViewById(rootView, id);
      if (etTransName == null) {
        break missingId;
      }

      id = R.id.et_valid_hours;
      TextInputEditText etValidHours = ViewBindings.findChildViewById(rootView, id);
      if (etValidHours == null) {
        break missingId;
      }

      id = R.id.et_vech_number;
      TextInputEditText etVechNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVechNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new CommonDialogBinding((LinearLayout) rootView, etRoute, etTransName, etValidHours,
          etVechNumber, tvCancel, tvSubmit);
    }
    // Example: if et_valid_hours is absent, the first two lookups succeed, id is
    // R.id.et_valid_hours at the break, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
