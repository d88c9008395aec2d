/*
 * Binds the license_details_item_view layout, a LinearLayout root with seven required
 * MaterialTextView children and one plain View, to typed final fields. Both inflate overloads
 * inflate unattached and then call bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LicenseDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvLicenseName;

  @NonNull
  public final MaterialTextView tvLicenseType;

  @NonNull
  public final MaterialTextView tvMail;

  @NonNull
  public final MaterialTextView tvMobileNo;

  @NonNull
  public final MaterialTextView tvRetalierCode;

  @NonNull
  public final MaterialTextView tvRetalierName;

  /**
   * Typed only as View, so code using it cannot rely on any text methods.
   */
  @NonNull
  public final View vView;

  private LicenseDetailsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvLicenseName,
      @NonNull MaterialTextView tvLicenseType, @NonNull MaterialTextView tvMail,
      @NonNull MaterialTextView tvMobileNo, @NonNull MaterialTextView tvRetalierCode,
      @NonNull MaterialTextView tvRetalierName, @NonNull View vView) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvLicenseName = tvLicenseName;
    this.tvLicenseType = tvLicenseType;
    this.tvMail = tvMail;
    this.tvMobileNo = tvMobileNo;
    this.tvRetalierCode = tvRetalierCode;
    this.tvRetalierName = tvRetalierName;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the standalone root; parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.license_details_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseDetailsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view not found; later lookups are skipped.
    missingId: {
      id = R.id.tv_address;
      // findChildViewById looks only beneath rootView and returns null when the id is absent.
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_license_name;
      MaterialTextView tvLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseName == null) {
        break missingId;
      }

      id = R.id.tv_license_type;
      MaterialTextView tvLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      MaterialTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      MaterialTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_retalier_code;
      MaterialTextView tvRetalierCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetalierCode == null) {
        break missingId;
      }

      id = R.id.tv_retalier_name;
      MaterialTextView tvRetalierName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetalierName == null) {
        break missingId;
      }

      id = R.id.v_view;
      // Unlike the text views, this child is accepted as any View type.
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of the wrong type
      // therefore throws ClassCastException, and only once all lookups have passed.
      return new LicenseDetailsItemViewBinding((LinearLayout) rootView, tvAddress, tvLicenseName,
          tvLicenseType, tvMail, tvMobileNo, tvRetalierCode, tvRetalierName, vView);
    }
    // For example, a missing tv_mail leaves id at R.id.tv_mail, and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
