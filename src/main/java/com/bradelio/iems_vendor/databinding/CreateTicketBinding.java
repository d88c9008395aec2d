/*
 * Gives typed access to the create_ticket layout: a LinearLayout root, a description input, a
 * spinner, and four text views. The inflate overloads build the tree and pass it to bind. bind
 * takes the root itself as dialogRoot and then finds the six children one by one. The private
 * constructor runs only when every lookup succeeds; otherwise a NullPointerException names the
 * missing id.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class CreateTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final Spinner spinnerOptions;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpload;

  private CreateTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogRoot,
      @NonNull TextInputEditText etDesc, @NonNull Spinner spinnerOptions, @NonNull TextView tvEmail,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.etDesc = etDesc;
    this.spinnerOptions = spinnerOptions;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root, which bind needs,
    // while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.create_ticket, parent, false);
    if (attachToParent) {
      // This addView requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, because findChildViewById only looks
      // through the root's descendants. The cast throws ClassCastException before any child lookup
      // if the root is not a LinearLayout.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.et_desc;
      // A null result jumps past the return with id still set to R.id.et_desc, and the same holds
      // for each later lookup.
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.spinnerOptions;
      Spinner spinnerOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOptions == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new CreateTicketBinding((LinearLayout) rootView, dialogRoot, etDesc, spinnerOptions,
          tvEmail, tvMobile, tvName, tvUpload);
    }
    // Example: if tv_mobile is absent, the et_desc, spinnerOptions and tv_email lookups succeed,
    // and the exception carries the resource name of R.id.tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
