/*
 * Wraps one inflated route-details row, a LinearLayout holding eleven MaterialTextViews and one
 * plain View, so callers reach each child through a typed final field instead of repeated
 * findViewById calls. Both inflate overloads end in bind, which does every lookup once, in a fixed
 * order. It either builds the holder or throws naming the first view it could not find. After
 * construction no field changes, so a holder stays tied to the one view tree it was bound from.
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

public final class RouteDetailsItemViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its declared type requires the layout root to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvCheckpost;

  @NonNull
  public final MaterialTextView tvDestLoc;

  @NonNull
  public final MaterialTextView tvDestLocType;

  @NonNull
  public final MaterialTextView tvEstTraval;

  @NonNull
  public final MaterialTextView tvRemark;

  @NonNull
  public final MaterialTextView tvRouteLength;

  @NonNull
  public final MaterialTextView tvRouteName;

  @NonNull
  public final MaterialTextView tvRouteVia;

  @NonNull
  public final MaterialTextView tvSourceLoc;

  @NonNull
  public final MaterialTextView tvSourceLocType;

  @NonNull
  public final MaterialTextView tvStatusRoute;

  /**
   * Declared as plain View, so whatever view class carries the v_view id is accepted.
   */
  @NonNull
  public final View vView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the non-null
   * fields can hold null.
   */
  private RouteDetailsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvCheckpost, @NonNull MaterialTextView tvDestLoc,
      @NonNull MaterialTextView tvDestLocType, @NonNull MaterialTextView tvEstTraval,
      @NonNull MaterialTextView tvRemark, @NonNull MaterialTextView tvRouteLength,
      @NonNull MaterialTextView tvRouteName, @NonNull MaterialTextView tvRouteVia,
      @NonNull MaterialTextView tvSourceLoc, @NonNull MaterialTextView tvSourceLocType,
      @NonNull MaterialTextView tvStatusRoute, @NonNull View vView) {
    this.rootView = rootView;
    this.tvCheckpost = tvCheckpost;
    this.tvDestLoc = tvDestLoc;
    this.tvDestLocType = tvDestLocType;
    this.tvEstTraval = tvEstTraval;
    this.tvRemark = tvRemark;
    this.tvRouteLength = tvRouteLength;
    this.tvRouteName = tvRouteName;
    this.tvRouteVia = tvRouteVia;
    this.tvSourceLoc = tvSourceLoc;
    this.tvSourceLocType = tvSourceLocType;
    this.tvStatusRoute = tvStatusRoute;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while leaving attachment to the next step. When attachToParent is true the parent
    // must be non-null, or addView cannot be called on it.
    View root = inflater.inflate(R.layout.route_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDetailsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break skips the return at the end of the block and falls through to the throw. Only when
    // all twelve lookups succeed does control reach the constructor call.
    missingId: {
      id = R.id.tv_checkpost;
      MaterialTextView tvCheckpost = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpost == null) {
        break missingId;
      }

      id = R.id.tv_dest_loc;
      MaterialTextView tvDestLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDestLoc == null) {
        break missingId;
      }

      id = R.id.tv_dest_loc_type;
      MaterialTextView tvDestLocType = ViewBindings.findChildViewById(rootView, id);
      if (tvDestLocType == null) {
        break missingId;
      }

      id = R.id.tv_est_traval;
      MaterialTextView tvEstTraval = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTraval == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      MaterialTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_route_length;
      MaterialTextView tvRouteLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteLength == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      MaterialTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_route_via;
      MaterialTextView tvRouteVia = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteVia == null) {
        break missingId;
      }

      id = R.id.tv_source_loc;
      MaterialTextView tvSourceLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLoc == null) {
        break missingId;
      }

      id = R.id.tv_source_loc_type;
      MaterialTextView tvSourceLocType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLocType == null) {
        break missingId;
      }

      id = R.id.tv_status_route;
      MaterialTextView tvStatusRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRoute == null) {
        break missingId;
      }

      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new RouteDetailsItemViewBinding((LinearLayout) rootView, tvCheckpost, tvDestLoc,
          tvDestLocType, tvEstTraval, tvRemark, tvRouteLength, tvRouteName, tvRouteVia, tvSourceLoc,
          tvSourceLocType, tvStatusRoute, vView);
    }
    // Example: if tv_route_via is absent, the first seven lookups pass and id still holds
    // R.id.tv_route_via at the break. The message then ends with a resource name of the form
    // package:id/tv_route_via.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
