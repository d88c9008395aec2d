/*
 * Binds one ticket row layout, made of eight MaterialTextView fields and one plain View, each
 * resolved once so list code can set row contents directly. The inflate overloads create the
 * layout and pass its root to bind. bind checks the nine IDs in a fixed order and throws on the
 * first one that is absent. Success always yields a binding with every field non-null, and its
 * final fields never change afterwards.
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

public final class TicketItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvTicketAssign;

  @NonNull
  public final MaterialTextView tvTicketClose;

  @NonNull
  public final MaterialTextView tvTicketNo;

  @NonNull
  public final MaterialTextView tvTicketPriority;

  @NonNull
  public final MaterialTextView tvTicketRaise;

  @NonNull
  public final MaterialTextView tvTicketStatus;

  @NonNull
  public final MaterialTextView tvTicketType;

  @NonNull
  public final MaterialTextView tvTicketView;

  /**
   * Typed as a plain View, so any kind of view carrying this ID satisfies the lookup;
   * widget-specific methods need a cast.
   */
  @NonNull
  public final View vViewSupport;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views
   * alone.
   */
  private TicketItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvTicketAssign, @NonNull MaterialTextView tvTicketClose,
      @NonNull MaterialTextView tvTicketNo, @NonNull MaterialTextView tvTicketPriority,
      @NonNull MaterialTextView tvTicketRaise, @NonNull MaterialTextView tvTicketStatus,
      @NonNull MaterialTextView tvTicketType, @NonNull MaterialTextView tvTicketView,
      @NonNull View vViewSupport) {
    this.rootView = rootView;
    this.tvTicketAssign = tvTicketAssign;
    this.tvTicketClose = tvTicketClose;
    this.tvTicketNo = tvTicketNo;
    this.tvTicketPriority = tvTicketPriority;
    this.tvTicketRaise = tvTicketRaise;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTicketType = tvTicketType;
    this.tvTicketView = tvTicketView;
    this.vViewSupport = vViewSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ticket_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so when several IDs are absent only the earliest in this
    // order is reported; with tv_ticket_no and tv_ticket_status both missing, the message names
    // tv_ticket_no.
    missingId: {
      id = R.id.tv_ticket_assign;
      MaterialTextView tvTicketAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAssign == null) {
        break missingId;
      }

      id = R.id.tv_ticket_close;
      MaterialTextView tvTicketClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketClose == null) {
        break missingId;
      }

      id = R.id.tv_ticket_no;
      MaterialTextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.tv_ticket_priority;
      MaterialTextView tvTicketPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPriority == null) {
        break missingId;
      }

      id = R.id.tv_ticket_raise;
      MaterialTextView tvTicketRaise = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRaise == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status;
      MaterialTextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      MaterialTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_ticket_view;
      MaterialTextView tvTicketView = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketView == null) {
        break missingId;
      }

      id = R.id.v_view_support;
      View vViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (vViewSupport == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; swapping two MaterialTextView
      // values would still compile but bind the wrong views.
      return new TicketItemViewBinding((LinearLayout) rootView, tvTicketAssign, tvTicketClose,
          tvTicketNo, tvTicketPriority, tvTicketRaise, tvTicketStatus, tvTicketType, tvTicketView,
          vViewSupport);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
