/*
 * Inflates or adopts the shipment_details_item_view layout and keeps its root LinearLayout
 * together with eleven MaterialTextView children and one plain View as final fields. Callers
 * either inflate the layout, optionally attaching it to a parent, or hand an already inflated root
 * to bind; both paths run the same twelve id lookups in a fixed order. The first lookup that
 * returns null stops the search, and the method throws a NullPointerException carrying that id's
 * resource name, so a constructed instance always holds all twelve references. The fields are
 * public and final, so callers set text on them directly and cannot swap them.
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

public final class ShipmentDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvAlcoholContent;

  @NonNull
  public final MaterialTextView tvBottleQty;

  @NonNull
  public final MaterialTextView tvBrandCodeShip;

  @NonNull
  public final MaterialTextView tvBrandNameShip;

  @NonNull
  public final MaterialTextView tvCategoryShipment;

  @NonNull
  public final MaterialTextView tvIntoxicant;

  @NonNull
  public final MaterialTextView tvQtyBls;

  @NonNull
  public final MaterialTextView tvQtyBottle;

  @NonNull
  public final MaterialTextView tvQtyCases;

  @NonNull
  public final MaterialTextView tvQtyPls;

  @NonNull
  public final MaterialTextView tvSizeShip;

  /**
   * Typed as plain View, so whatever view class carries v_view in the layout is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View vView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ShipmentDetailsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvAlcoholContent, @NonNull MaterialTextView tvBottleQty,
      @NonNull MaterialTextView tvBrandCodeShip, @NonNull MaterialTextView tvBrandNameShip,
      @NonNull MaterialTextView tvCategoryShipment, @NonNull MaterialTextView tvIntoxicant,
      @NonNull MaterialTextView tvQtyBls, @NonNull MaterialTextView tvQtyBottle,
      @NonNull MaterialTextView tvQtyCases, @NonNull MaterialTextView tvQtyPls,
      @NonNull MaterialTextView tvSizeShip, @NonNull View vView) {
    this.rootView = rootView;
    this.tvAlcoholContent = tvAlcoholContent;
    this.tvBottleQty = tvBottleQty;
    this.tvBrandCodeShip = tvBrandCodeShip;
    this.tvBrandNameShip = tvBrandNameShip;
    this.tvCategoryShipment = tvCategoryShipment;
    this.tvIntoxicant = tvIntoxicant;
    this.tvQtyBls = tvQtyBls;
    this.tvQtyBottle = tvQtyBottle;
    this.tvQtyCases = tvQtyCases;
    this.tvQtyPls = tvQtyPls;
    this.tvSizeShip = tvSizeShip;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own LinearLayout; attaching
    // with a null parent fails at addView, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.shipment_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailsItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // reassigned before each search, so after a break it names the view that was missing, for
    // example tv_intoxicant if the first five were found and it was not.
    missingId: {
      id = R.id.tv_alcohol_content;
      MaterialTextView tvAlcoholContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlcoholContent == null) {
        break missingId;
      }

      id = R.id.tv_bottle_qty;
      MaterialTextView tvBottleQty = ViewBindings.findChildViewById(rootView, id);
      if (tvBottleQty == null) {
        break missingId;
      }

      id = R.id.tv_brand_code_ship;
      MaterialTextView tvBrandCodeShip = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCodeShip == null) {
        break missingId;
      }

      id = R.id.tv_brand_name_ship;
      MaterialTextView tvBrandNameShip = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNameShip == null) {
        break missingId;
      }

      id = R.id.tv_category_shipment;
      MaterialTextView tvCategoryShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryShipment == null) {
        break missingId;
      }

      id = R.id.tv_intoxicant;
      MaterialTextView tvIntoxicant = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoxicant == null) {
        break missingId;
      }

      id = R.id.tv_qty_bls;
      MaterialTextView tvQtyBls = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyBls == null) {
        break missingId;
      }

      id = R.id.tv_qty_bottle;
      MaterialTextView tvQtyBottle = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyBottle == null) {
        break missingId;
      }

      id = R.id.tv_qty_cases;
      MaterialTextView tvQtyCases = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyCases == null) {
        break missingId;
      }

      id = R.id.tv_qty_pls;
      MaterialTextView tvQtyPls = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyPls == null) {
        break missingId;
      }

      id = R.id.tv_size_ship;
      MaterialTextView tvSizeShip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeShip == null) {
        break missingId;
      }

      // Unlike the views above, v_view is looked up without a narrower type, so this last check
      // only asserts that a view with this id exists under the root.
      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since nine neighbouring
      // parameters share the MaterialTextView type and a swap would still compile.
      return new ShipmentDetailsItemViewBinding((LinearLayout) rootView, tvAlcoholContent,
          tvBottleQty, tvBrandCodeShip, tvBrandNameShip, tvCategoryShipment, tvIntoxicant, tvQtyBls,
          tvQtyBottle, tvQtyCases, tvQtyPls, tvSizeShip, vView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package-qualified
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
