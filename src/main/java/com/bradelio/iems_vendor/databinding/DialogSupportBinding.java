/*
 * Gives typed access to the dialog_support layout: a LinearLayout root, a RecyclerView, a toolbar
 * RelativeLayout, a back image, a nested LinearLayout, one text input, and eight text views. The
 * inflate overloads build the tree, optionally add it to a parent, and pass it to bind. bind
 * resolves the root as fullscreenDialogRoot and finds the twelve children by id in a fixed order.
 * The private constructor runs only when every lookup has succeeded. Otherwise a
 * NullPointerException names the first missing id, so no field of an instance is ever null.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etReopen;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns it from the root
   * itself.
   */
  @NonNull
  public final LinearLayout fullscreenDialogRoot;

  @NonNull
  public final ImageView ivBacksDialog;

  @NonNull
  public final LinearLayout llReopen;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSubSupport;

  @NonNull
  public final MaterialTextView tvDEmail;

  @NonNull
  public final MaterialTextView tvDLocation;

  @NonNull
  public final MaterialTextView tvDMobile;

  @NonNull
  public final MaterialTextView tvDPriority;

  @NonNull
  public final MaterialTextView tvDTicket;

  @NonNull
  public final MaterialTextView tvDTicketType;

  @NonNull
  public final MaterialTextView tvDUsername;

  @NonNull
  public final TextView tvReopen;

  /**
   * The argument order must match the call at the end of bind, where fullscreenDialogRoot is
   * passed third, right after etReopen.
   */
  private DialogSupportBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etReopen,
      @NonNull LinearLayout fullscreenDialogRoot, @NonNull ImageView ivBacksDialog,
      @NonNull LinearLayout llReopen, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvSubSupport, @NonNull MaterialTextView tvDEmail,
      @NonNull MaterialTextView tvDLocation, @NonNull MaterialTextView tvDMobile,
      @NonNull MaterialTextView tvDPriority, @NonNull MaterialTextView tvDTicket,
      @NonNull MaterialTextView tvDTicketType, @NonNull MaterialTextView tvDUsername,
      @NonNull TextView tvReopen) {
    this.rootView = rootView;
    this.etReopen = etReopen;
    this.fullscreenDialogRoot = fullscreenDialogRoot;
    this.ivBacksDialog = ivBacksDialog;
    this.llReopen = llReopen;
    this.rlToolbar = rlToolbar;
    this.rvSubSupport = rvSubSupport;
    this.tvDEmail = tvDEmail;
    this.tvDLocation = tvDLocation;
    this.tvDMobile = tvDMobile;
    this.tvDPriority = tvDPriority;
    this.tvDTicket = tvDTicket;
    this.tvDTicketType = tvDTicketType;
    this.tvDUsername = tvDUsername;
    this.tvReopen = tvReopen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog root is built detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the dialog root rather than the parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failed id, skipping the
    // constructor call.
    missingId: {
      // et_reopen is checked before the root cast, so a missing et_reopen is reported even when
      // the root has the wrong type.
      id = R.id.et_reopen;
      TextInputEditText etReopen = ViewBindings.findChildViewById(rootView, id);
      if (etReopen == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only the root's descendants.
      // This cast throws ClassCastException if the root is not a LinearLayout, and no later lookup
      // runs in that case.
      LinearLayout fullscreenDialogRoot = (LinearLayout) rootView;

      id = R.id.iv_backs_dialog;
      ImageView ivBacksDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivBacksDialog == null) {
        break missingId;
      }

      id = R.id.ll_reopen;
      LinearLayout llReopen = ViewBindings.findChildViewById(rootView, id);
      if (llReopen == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_sub_support;
      // The list is bound like any other child, and nothing here sets its adapter or layout
      // manager.
      RecyclerView rvSubSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvSubSupport == null) {
        break missingId;
      }

      id = R.id.tv_d_email;
      MaterialTextView tvDEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDEmail == null) {
        break missingId;
      }

      id = R.id.tv_d_location;
      MaterialTextView tvDLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDLocation == null) {
        break missingId;
      }

      id = R.id.tv_d_mobile;
      MaterialTextView tvDMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDMobile == null) {
        break missingId;
      }

      id = R.id.tv_d_priority;
      MaterialTextView tvDPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvDPriority == null) {
        break missingId;
      }

      id = R.id.tv_d_ticket;
      MaterialTextView tvDTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvDTicket == null) {
        break missingId;
      }

      id = R.id.tv_d_ticket_type;
      MaterialTextView tvDTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvDTicketType == null) {
        break missingId;
      }

      id = R.id.tv_d_username;
      MaterialTextView tvDUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDUsername == null) {
        break missingId;
      }

      id = R.id.tv_reopen;
      TextView tvReopen = ViewBindings.findChildViewById(rootView, id);
      if (tvReopen == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as
      // fullscreenDialogRoot.
      return new DialogSupportBinding((LinearLayout) rootView, etReopen, fullscreenDialogRoot,
          ivBacksDialog, llReopen, rlToolbar, rvSubSupport, tvDEmail, tvDLocation, tvDMobile,
          tvDPriority, tvDTicket, tvDTicketType, tvDUsername, tvReopen);
    }
    // Example: if every view through tv_d_priority exists but tv_d_ticket does not, id holds
    // R.id.tv_d_ticket at the break, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
