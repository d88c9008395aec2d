/*
 * Inflates or adopts the sale_layout view tree and keeps its root LinearLayout with one edit text,
 * one image view and one text view as final fields. Both inflate overloads end in bind, so every
 * instance comes from the same id lookup, and bind throws a NullPointerException naming the first
 * id it cannot find instead of returning a partly filled object.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SaleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etQty;

  @NonNull
  public final ImageView ivCloseMn;

  @NonNull
  public final TextView tvSaleMn;

  private SaleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etQty,
      @NonNull ImageView ivCloseMn, @NonNull TextView tvSaleMn) {
    this.rootView = rootView;
    this.etQty = etQty;
    this.ivCloseMn = ivCloseMn;
    this.tvSaleMn = tvSaleMn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching is
    // left to the next step; with attachToParent true a null parent fails at addView, so a caller
    // asking to attach must supply one.
    View root = inflater.inflate(R.layout.sale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the id that was not found;
    // the checks run in field order, so if several views are missing only the first is reported.
    missingId: {
      id = R.id.et_qty;
      TextInputEditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.iv_close_mn;
      ImageView ivCloseMn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMn == null) {
        break missingId;
      }

      id = R.id.tv_sale_mn;
      TextView tvSaleMn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new SaleLayoutBinding((LinearLayout) rootView, etQty, ivCloseMn, tvSaleMn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
