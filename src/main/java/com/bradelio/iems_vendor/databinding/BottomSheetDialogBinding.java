/*
 * View binding for the bottom_sheet_dialog layout: it inflates or accepts a root CardView, finds
 * the brand search field and brand list by id, and keeps direct references to them. bind throws if
 * either view is absent.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetDialogBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText etBrandSearch;

  @NonNull
  public final RecyclerView rvBrands;

  private BottomSheetDialogBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText etBrandSearch, @NonNull RecyclerView rvBrands) {
    this.rootView = rootView;
    this.etBrandSearch = etBrandSearch;
    this.rvBrands = rvBrands;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so its layout params resolve, but it is never
    // attached by the inflater; it is added manually when attachToParent is set. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // not found. The root is cast to CardView, which assumes the layout's root type.
    missingId: {
      id = R.id.et_brand_search;
      TextInputEditText etBrandSearch = ViewBindings.findChildViewById(rootView, id);
      if (etBrandSearch == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((CardView) rootView, etBrandSearch, rvBrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
