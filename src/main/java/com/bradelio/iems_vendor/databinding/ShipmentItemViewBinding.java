/*
 * Inflates or adopts the shipment_item_view layout, whose root is a CardView, and keeps that root
 * with five MaterialTextView children as final fields. Both inflate overloads inflate without
 * attaching, attach on request, then call bind, which searches for the five views in a fixed order
 * and either returns a complete instance or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances hold references only; text and click handling are left to whoever owns the binding.
 */
public final class ShipmentItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView tvIndentCreated;

  @NonNull
  public final MaterialTextView tvIndentNumber;

  @NonNull
  public final MaterialTextView tvIndentStatus;

  @NonNull
  public final MaterialTextView tvIndentType;

  @NonNull
  public final MaterialTextView tvIndentValue;

  private ShipmentItemViewBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView tvIndentCreated, @NonNull MaterialTextView tvIndentNumber,
      @NonNull MaterialTextView tvIndentStatus, @NonNull MaterialTextView tvIndentType,
      @NonNull MaterialTextView tvIndentValue) {
    this.rootView = rootView;
    this.tvIndentCreated = tvIndentCreated;
    this.tvIndentNumber = tvIndentNumber;
    this.tvIndentStatus = tvIndentStatus;
    this.tvIndentType = tvIndentType;
    this.tvIndentValue = tvIndentValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated card but is not attached here; with
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.shipment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out, the message below names that view; tv_indent_created is checked first.
    missingId: {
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

      // The root is cast to CardView, so bind throws ClassCastException when given a view tree
      // whose root is some other type.
      return new ShipmentItemViewBinding((CardView) rootView, tvIndentCreated, tvIndentNumber,
          tvIndentStatus, tvIndentType, tvIndentValue);
    }
    // Reached only through a break; the numeric id is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
