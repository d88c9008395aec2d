/*
 * Typed holder for one sale row: a LinearLayout root with seven TextViews and one MaterialTextView
 * exposed as final fields. Both inflate overloads create the row and pass it to bind. bind looks
 * up the eight children in a fixed order and builds the holder only if every one is found.
 * Otherwise it throws a NullPointerException naming the first absent id. The holder never changes
 * after construction.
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
import com.google.android.material.textview.MaterialTextView;

public final class SaleItemViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type means the row layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrint;

  /**
   * The only child typed as MaterialTextView; bind's lookup for tv_receipt is declared with that
   * type.
   */
  @NonNull
  public final MaterialTextView tvReceipt;

  @NonNull
  public final TextView tvShCode;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind after all eight lookups succeed, so every field is non-null.
   */
  private SaleItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrand,
      @NonNull TextView tvMrp, @NonNull TextView tvPrice, @NonNull TextView tvPrint,
      @NonNull MaterialTextView tvReceipt, @NonNull TextView tvShCode, @NonNull TextView tvSize,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvBrand = tvBrand;
    this.tvMrp = tvMrp;
    this.tvPrice = tvPrice;
    this.tvPrint = tvPrint;
    this.tvReceipt = tvReceipt;
    this.tvShCode = tvShCode;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params while attachment waits for the check below;
    // attachToParent true with a null parent cannot reach addView.
    View root = inflater.inflate(R.layout.sale_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break at any lookup skips the return and lands on the throw below. Only a complete set of
    // eight views reaches the constructor.
    missingId: {
      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      MaterialTextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_shCode;
      TextView tvShCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShCode == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Last lookup; if tv_status is missing, all seven earlier views were found but the holder is
      // still not built.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root fails here with ClassCastException
      // after all lookups have passed.
      return new SaleItemViewBinding((LinearLayout) rootView, tvBrand, tvMrp, tvPrice, tvPrint,
          tvReceipt, tvShCode, tvSize, tvStatus);
    }
    // Example: if tv_price is absent, tv_brand and tv_mrp are found, id holds R.id.tv_price at the
    // break, and the message ends with a name of the form package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
