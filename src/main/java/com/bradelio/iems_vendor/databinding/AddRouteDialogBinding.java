/*
 * Finds the nine named child views of the add-route dialog under a NestedScrollView root and keeps
 * them as final fields. Both inflate overloads read R.layout.add_route_dialog and pass the new
 * root to bind. bind looks up each view by id in a fixed order and builds the binding only when
 * every one is present. The first missing view stops the lookups and raises an exception that
 * names its id, so a partly filled binding is never returned.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class AddRouteDialogBinding implements ViewBinding {
  /**
   * This is private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText etCheckpost;

  @NonNull
  public final TextInputEditText etEstHours;

  @NonNull
  public final TextInputEditText etRouteLength;

  @NonNull
  public final TextInputEditText etRouteName;

  @NonNull
  public final TextInputEditText etRouteVia;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatSpinner spDepot;

  @NonNull
  public final MaterialTextView tvSave;

  @NonNull
  public final MaterialTextView tvSelectDepot;

  private AddRouteDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etCheckpost, @NonNull TextInputEditText etEstHours,
      @NonNull TextInputEditText etRouteLength, @NonNull TextInputEditText etRouteName,
      @NonNull TextInputEditText etRouteVia, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatSpinner spDepot, @NonNull MaterialTextView tvSave,
      @NonNull MaterialTextView tvSelectDepot) {
    this.rootView = rootView;
    this.etCheckpost = etCheckpost;
    this.etEstHours = etEstHours;
    this.etRouteLength = etRouteLength;
    this.etRouteName = etRouteName;
    this.etRouteVia = etRouteVia;
    this.ivClose = ivClose;
    this.spDepot = spDepot;
    this.tvSave = tvSave;
    this.tvSelectDepot = tvSelectDepot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRouteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets parent supply layout params. Attaching by hand below
    // means bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.add_route_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRouteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block with id still holding the id that failed, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.et_checkpost;
      // A null result means no view with this id exists below rootView.
      TextInputEditText etCheckpost = ViewBindings.findChildViewById(rootView, id);
      if (etCheckpost == null) {
        break missingId;
      }

      id = R.id.et_est_hours;
      TextInputEditText etEstHours = ViewBindings.findChildViewById(rootView, id);
      if (etEstHours == null) {
        break missingId;
      }

      id = R.id.et_route_length;
      TextInputEditText etRouteLength = ViewBindings.findChildViewById(rootView, id);
      if (etRouteLength == null) {
        break missingId;
      }

      id = R.id.et_route_name;
      TextInputEditText etRouteName = ViewBindings.findChildViewById(rootView, id);
      if (etRouteName == null) {
        break missingId;
      }

      id = R.id.et_route_via;
      TextInputEditText etRouteVia = ViewBindings.findChildViewById(rootView, id);
      if (etRouteVia == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sp_depot;
      AppCompatSpinner spDepot = ViewBindings.findChildViewById(rootView, id);
      if (spDepot == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MaterialTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_depot;
      MaterialTextView tvSelectDepot = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDepot == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new AddRouteDialogBinding((NestedScrollView) rootView, etCheckpost, etEstHours,
          etRouteLength, etRouteName, etRouteVia, ivClose, spDepot, tvSave, tvSelectDepot);
    }
    // getResourceName turns the failing integer id into its resource name for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
