/*
 * Binds the eight text views of the bar_sale_item_view layout and its LinearLayout root to typed
 * final fields. inflate builds the view tree and passes it to bind. bind finds each id in order
 * and constructs the binding only when all eight are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a returned instance never holds a
 * null view.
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

public final class BarSaleItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarBrand;

  @NonNull
  public final TextView tvBarPrint;

  @NonNull
  public final MaterialTextView tvBarReceipt;

  @NonNull
  public final TextView tvBarRemainingQty;

  @NonNull
  public final TextView tvBarShCode;

  @NonNull
  public final TextView tvBarSize;

  @NonNull
  public final TextView tvBarStatus;

  @NonNull
  public final TextView tvBarUsedQty;

  private BarSaleItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarBrand,
      @NonNull TextView tvBarPrint, @NonNull MaterialTextView tvBarReceipt,
      @NonNull TextView tvBarRemainingQty, @NonNull TextView tvBarShCode,
      @NonNull TextView tvBarSize, @NonNull TextView tvBarStatus, @NonNull TextView tvBarUsedQty) {
    this.rootView = rootView;
    this.tvBarBrand = tvBarBrand;
    this.tvBarPrint = tvBarPrint;
    this.tvBarReceipt = tvBarReceipt;
    this.tvBarRemainingQty = tvBarRemainingQty;
    this.tvBarShCode = tvBarShCode;
    this.tvBarSize = tvBarSize;
    this.tvBarStatus = tvBarStatus;
    this.tvBarUsedQty = tvBarUsedQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarSaleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarSaleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach false so the root's LayoutParams come from it; the explicit
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bar_sale_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarSaleItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on break it holds the first id, in the order below,
    // whose view was not found.
    missingId: {
      id = R.id.tv_bar_brand;
      TextView tvBarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBarBrand == null) {
        break missingId;
      }

      id = R.id.tv_bar_print;
      TextView tvBarPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvBarPrint == null) {
        break missingId;
      }

      // This is the only lookup assigned to a MaterialTextView; its siblings are plain TextView.
      // The view with this id in the layout must therefore be a MaterialTextView or a subclass, or
      // the assignment fails with ClassCastException.
      id = R.id.tv_bar_receipt;
      MaterialTextView tvBarReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvBarReceipt == null) {
        break missingId;
      }

      id = R.id.tv_bar_remainingQty;
      TextView tvBarRemainingQty = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRemainingQty == null) {
        break missingId;
      }

      id = R.id.tv_bar_shCode;
      TextView tvBarShCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarShCode == null) {
        break missingId;
      }

      id = R.id.tv_bar_size;
      TextView tvBarSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBarSize == null) {
        break missingId;
      }

      id = R.id.tv_bar_status;
      TextView tvBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBarStatus == null) {
        break missingId;
      }

      id = R.id.tv_bar_usedQty;
      TextView tvBarUsedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvBarUsedQty == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new BarSaleItemViewBinding((LinearLayout) rootView, tvBarBrand, tvBarPrint,
          tvBarReceipt, tvBarRemainingQty, tvBarShCode, tvBarSize, tvBarStatus, tvBarUsedQty);
    }
    // Converts the failing id into its resource name. For instance, if only tv_bar_usedQty is
    // absent, all seven earlier lookups pass and the message names id/tv_bar_usedQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
