/*
 * Binds the indent_sub_item_view layout, a LinearLayout root with eleven required MaterialTextView
 * children, to typed final fields. Both inflate overloads end in bind, which casts the root and
 * looks up each child by id in a fixed order. If any child is missing, bind stops at the first gap
 * and throws a NullPointerException naming that id. A binding is therefore only ever built with
 * every view present.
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

public final class IndentSubItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because the root view itself carries this id.
   */
  @NonNull
  public final LinearLayout cvBar;

  @NonNull
  public final MaterialTextView tvIndentCreated;

  @NonNull
  public final MaterialTextView tvIndentNumber;

  @NonNull
  public final MaterialTextView tvIndentPermit;

  @NonNull
  public final MaterialTextView tvIndentSpl;

  @NonNull
  public final MaterialTextView tvIndentStatus;

  @NonNull
  public final MaterialTextView tvIndentType;

  @NonNull
  public final MaterialTextView tvIndentValue;

  @NonNull
  public final MaterialTextView tvPermitApprove;

  @NonNull
  public final MaterialTextView tvPermitPass;

  @NonNull
  public final MaterialTextView tvPermitValidty;

  @NonNull
  public final MaterialTextView tvWholesaleName;

  private IndentSubItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvBar,
      @NonNull MaterialTextView tvIndentCreated, @NonNull MaterialTextView tvIndentNumber,
      @NonNull MaterialTextView tvIndentPermit, @NonNull MaterialTextView tvIndentSpl,
      @NonNull MaterialTextView tvIndentStatus, @NonNull MaterialTextView tvIndentType,
      @NonNull MaterialTextView tvIndentValue, @NonNull MaterialTextView tvPermitApprove,
      @NonNull MaterialTextView tvPermitPass, @NonNull MaterialTextView tvPermitValidty,
      @NonNull MaterialTextView tvWholesaleName) {
    this.rootView = rootView;
    this.cvBar = cvBar;
    this.tvIndentCreated = tvIndentCreated;
    this.tvIndentNumber = tvIndentNumber;
    this.tvIndentPermit = tvIndentPermit;
    this.tvIndentSpl = tvIndentSpl;
    this.tvIndentStatus = tvIndentStatus;
    this.tvIndentType = tvIndentType;
    this.tvIndentValue = tvIndentValue;
    this.tvPermitApprove = tvPermitApprove;
    this.tvPermitPass = tvPermitPass;
    this.tvPermitValidty = tvPermitValidty;
    this.tvWholesaleName = tvWholesaleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndentSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndentSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind works on the standalone root; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.indent_sub_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndentSubItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still holding the failing lookup.
    // If several views are missing, the first in lookup order is reported.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout cvBar = (LinearLayout) rootView;

      id = R.id.tv_indent_created;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when the id is absent.
      MaterialTextView tvIndentCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentCreated == null) {
        break missingId;
      }

      id = R.id.tv_indent_number;
      MaterialTextView tvIndentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentNumber == null) {
        break missingId;
      }

      id = R.id.tv_indent_permit;
      MaterialTextView tvIndentPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentPermit == null) {
        break missingId;
      }

      id = R.id.tv_indent_spl;
      MaterialTextView tvIndentSpl = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentSpl == null) {
        break missingId;
      }

      id = R.id.tv_indent_status;
      MaterialTextView tvIndentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentStatus == null) {
        break missingId;
      }

      id = R.id.tv_indent_type;
      MaterialTextView tvIndentType = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentType == null) {
        break missingId;
      }

      id = R.id.tv_indent_value;
      MaterialTextView tvIndentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentValue == null) {
        break missingId;
      }

      id = R.id.tv_permit_approve;
      MaterialTextView tvPermitApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitApprove == null) {
        break missingId;
      }

      id = R.id.tv_permit_pass;
      MaterialTextView tvPermitPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitPass == null) {
        break missingId;
      }

      id = R.id.tv_permit_validty;
      MaterialTextView tvPermitValidty = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitValidty == null) {
        break missingId;
      }

      id = R.id.tv_wholesale_name;
      MaterialTextView tvWholesaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvWholesaleName == null) {
        break missingId;
      }

      // The root is passed twice because it fills both rootView and cvBar.
      return new IndentSubItemViewBinding((LinearLayout) rootView, cvBar, tvIndentCreated,
          tvIndentNumber, tvIndentPermit, tvIndentSpl, tvIndentStatus, tvIndentType, tvIndentValue,
          tvPermitApprove, tvPermitPass, tvPermitValidty, tvWholesaleName);
    }
    // Reached only through a break. For example, if tv_indent_permit is absent, id still holds
    // R.id.tv_indent_permit, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
