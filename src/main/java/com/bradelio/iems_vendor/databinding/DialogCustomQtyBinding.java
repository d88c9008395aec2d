/*
 * Gives typed access to the dialog_custom_qty layout: a LinearLayout root, two text inputs, and
 * two text views used as add and cancel. The inflate overloads build the tree, optionally add it
 * to a parent, and hand it to bind. bind finds the four children in a fixed order and constructs
 * the binding only when all are present; otherwise it throws with the first missing id.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogCustomQtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etBottles;

  @NonNull
  public final TextInputEditText etCases;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  private DialogCustomQtyBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etBottles, @NonNull TextInputEditText etCases,
      @NonNull TextView tvAdd, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etBottles = etBottles;
    this.etCases = etCases;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomQtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so inflate returns the dialog root itself for bind.
    View root = inflater.inflate(R.layout.dialog_custom_qty, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomQtyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The break leaves id equal to the failed lookup, which the code after the block reports.
    missingId: {
      id = R.id.et_bottles;
      TextInputEditText etBottles = ViewBindings.findChildViewById(rootView, id);
      if (etBottles == null) {
        break missingId;
      }

      id = R.id.et_cases;
      TextInputEditText etCases = ViewBindings.findChildViewById(rootView, id);
      if (etCases == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCustomQtyBinding((LinearLayout) rootView, etBottles, etCases, tvAdd,
          tvCancel);
    }
    // Example: if et_bottles and et_cases resolve but tv_add does not, the exception names
    // R.id.tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
