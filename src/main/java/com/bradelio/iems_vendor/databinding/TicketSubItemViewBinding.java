/*
 * Binds a ticket detail layout that holds four MaterialTextView fields and one plain View.
 * Inflation hands the root to bind, which finds each child by ID and throws a NullPointerException
 * naming the first absent one. A binding that is returned therefore has all five fields non-null.
 * Those fields are final and set once.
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

public final class TicketSubItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvDResolveDes;

  @NonNull
  public final MaterialTextView tvDTicketClose;

  @NonNull
  public final MaterialTextView tvDTicketDes;

  @NonNull
  public final MaterialTextView tvDTicketRaise;

  /**
   * A plain View type accepts any view with this ID; it is checked for presence only.
   */
  @NonNull
  public final View vDViewSupport;

  private TicketSubItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvDResolveDes, @NonNull MaterialTextView tvDTicketClose,
      @NonNull MaterialTextView tvDTicketDes, @NonNull MaterialTextView tvDTicketRaise,
      @NonNull View vDViewSupport) {
    this.rootView = rootView;
    this.tvDResolveDes = tvDResolveDes;
    this.tvDTicketClose = tvDTicketClose;
    this.tvDTicketDes = tvDTicketDes;
    this.tvDTicketRaise = tvDTicketRaise;
    this.vDViewSupport = vDViewSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives the inflated root itself; true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ticket_sub_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSubItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, and the first null ends the block with id still set to that ID,
    // so exactly one missing ID is reported.
    missingId: {
      id = R.id.tv_d_resolve_des;
      MaterialTextView tvDResolveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDResolveDes == null) {
        break missingId;
      }

      id = R.id.tv_d_ticket_close;
      MaterialTextView tvDTicketClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDTicketClose == null) {
        break missingId;
      }

      id = R.id.tv_d_ticket_des;
      MaterialTextView tvDTicketDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDTicketDes == null) {
        break missingId;
      }

      id = R.id.tv_d_ticket_raise;
      MaterialTextView tvDTicketRaise = ViewBindings.findChildViewById(rootView, id);
      if (tvDTicketRaise == null) {
        break missingId;
      }

      id = R.id.v_d_view_support;
      View vDViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (vDViewSupport == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID exception.
      return new TicketSubItemViewBinding((LinearLayout) rootView, tvDResolveDes, tvDTicketClose,
          tvDTicketDes, tvDTicketRaise, vDViewSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
