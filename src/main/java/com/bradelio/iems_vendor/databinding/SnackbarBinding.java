/*
 * View binding for the snackbar layout. The RelativeLayout root is also exposed as
 * snackbarRelativelayout, and one TextView holds the message. bind checks that the text view
 * exists and otherwise throws a NullPointerException naming its id.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; the root itself is this layout, so no child lookup is done for
   * it.
   */
  @NonNull
  public final RelativeLayout snackbarRelativelayout;

  @NonNull
  public final TextView snackbarText;

  private SnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout snackbarRelativelayout, @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.snackbarRelativelayout = snackbarRelativelayout;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below if requested, so bind
    // sees the same view in both cases.
    View root = inflater.inflate(R.layout.snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done, so this step can never take the missing-id path; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout snackbarRelativelayout = (RelativeLayout) rootView;

      id = R.id.snackbar_text;
      // findChildViewById searches the root's children for snackbar_text.
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      return new SnackbarBinding((RelativeLayout) rootView, snackbarRelativelayout, snackbarText);
    }
    // Reached only when snackbar_text is absent, so id holds R.id.snackbar_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
