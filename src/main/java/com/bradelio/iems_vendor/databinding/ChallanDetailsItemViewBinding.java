/*
 * View binding for one challan detail row in challan_details_item_view. It finds four
 * MaterialTextView fields and a plain View by id under a LinearLayout root and keeps references to
 * them. bind stops at the first view it cannot find and throws with that view's resource name.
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
import com.google.android.material.textview.MaterialTextView;

public final class ChallanDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBank;

  @NonNull
  public final MaterialTextView tvChallanCode;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final View vView;

  private ChallanDetailsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvBank,
      @NonNull MaterialTextView tvChallanCode, @NonNull MaterialTextView tvDate,
      @NonNull View vView) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvChallanCode = tvChallanCode;
    this.tvDate = tvDate;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallanDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row's root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallanDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows for a list are usually inflated against the parent with attachToParent false, so the
    // parent's layout params apply; passing true adds the row to the parent immediately.
    View root = inflater.inflate(R.layout.challan_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallanDetailsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (amount, bank, challan code, date, v_view); id is set before
    // each search, so the error names the first missing view even if later ones are missing too.
    missingId: {
      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      MaterialTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_challan_code;
      MaterialTextView tvChallanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ChallanDetailsItemViewBinding((LinearLayout) rootView, tvAmount, tvBank,
          tvChallanCode, tvDate, vView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
