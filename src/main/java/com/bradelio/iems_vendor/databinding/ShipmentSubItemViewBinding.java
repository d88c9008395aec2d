/*
 * Inflates or adopts the shipment_sub_item_view layout and keeps its root LinearLayout with seven
 * MaterialTextView children as final fields. The root is exposed twice, as the private rootView
 * returned by getRoot and as the public llShipment, and both hold the same object. Both inflate
 * overloads inflate without attaching, attach only on request, then call bind; bind takes the root
 * by cast, looks up the seven text views in a fixed order, and throws a NullPointerException
 * naming the first id it cannot find, so a built instance never holds a null field.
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

public final class ShipmentSubItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so layout changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final LinearLayout llShipment;

  @NonNull
  public final MaterialTextView tvIndentCreated;

  @NonNull
  public final MaterialTextView tvIndentNumber;

  @NonNull
  public final MaterialTextView tvIndentSpl;

  @NonNull
  public final MaterialTextView tvIndentStatus;

  @NonNull
  public final MaterialTextView tvIndentType;

  @NonNull
  public final MaterialTextView tvIndentValue;

  @NonNull
  public final MaterialTextView tvPassValue;

  private ShipmentSubItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShipment, @NonNull MaterialTextView tvIndentCreated,
      @NonNull MaterialTextView tvIndentNumber, @NonNull MaterialTextView tvIndentSpl,
      @NonNull MaterialTextView tvIndentStatus, @NonNull MaterialTextView tvIndentType,
      @NonNull MaterialTextView tvIndentValue, @NonNull MaterialTextView tvPassValue) {
    this.rootView = rootView;
    this.llShipment = llShipment;
    this.tvIndentCreated = tvIndentCreated;
    this.tvIndentNumber = tvIndentNumber;
    this.tvIndentSpl = tvIndentSpl;
    this.tvIndentStatus = tvIndentStatus;
    this.tvIndentType = tvIndentType;
    this.tvIndentValue = tvIndentValue;
    this.tvPassValue = tvPassValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root's layout params, while attaching is left to the
    // check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shipment_sub_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentSubItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView by cast rather than searched for, because the child lookup does not
      // return the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout llShipment = (LinearLayout) rootView;

      // From here id tracks the lookup in progress, so a break leaves it naming the missing view;
      // for example, if tv_indent_spl is absent after two successful lookups, the message reports
      // tv_indent_spl.
      id = R.id.tv_indent_created;
      MaterialTextView tvIndentCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentCreated == null) {
        break missingId;
      }

      id = R.id.tv_indent_number;
      MaterialTextView tvIndentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentNumber == null) {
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

      id = R.id.tv_pass_value;
      MaterialTextView tvPassValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassValue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llShipment; the seven text views
      // must stay in constructor order, since they all share one type and a swap would still
      // compile.
      return new ShipmentSubItemViewBinding((LinearLayout) rootView, llShipment, tvIndentCreated,
          tvIndentNumber, tvIndentSpl, tvIndentStatus, tvIndentType, tvIndentValue, tvPassValue);
    }
    // Only reached through a break; getResourceName turns the stored numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
