/*
 * Binds one row of the wholesale details layout: three MaterialTextView fields and a plain View.
 * Either inflate overload creates the layout and passes its root to bind. bind resolves each child
 * by ID in a fixed order and throws a NullPointerException naming the first one it cannot find. A
 * successful result holds final, non-null references.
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

public final class WholesaleDetailsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvAddressWholesale;

  @NonNull
  public final MaterialTextView tvMobileWholesale;

  @NonNull
  public final MaterialTextView tvNameWholesale;

  /**
   * Declared as a plain View, so this ID is only required to exist, with no widget type enforced.
   */
  @NonNull
  public final View vView;

  private WholesaleDetailsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvAddressWholesale, @NonNull MaterialTextView tvMobileWholesale,
      @NonNull MaterialTextView tvNameWholesale, @NonNull View vView) {
    this.rootView = rootView;
    this.tvAddressWholesale = tvAddressWholesale;
    this.tvMobileWholesale = tvMobileWholesale;
    this.tvNameWholesale = tvNameWholesale;
    this.vView = vView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WholesaleDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WholesaleDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wholesale_details_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WholesaleDetailsItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the view that was absent
    // for the message after the block.
    missingId: {
      id = R.id.tv_address_wholesale;
      MaterialTextView tvAddressWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressWholesale == null) {
        break missingId;
      }

      id = R.id.tv_mobile_wholesale;
      MaterialTextView tvMobileWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileWholesale == null) {
        break missingId;
      }

      id = R.id.tv_name_wholesale;
      MaterialTextView tvNameWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWholesale == null) {
        break missingId;
      }

      // Checked last, so this ID is reported only when all three text views were found.
      id = R.id.v_view;
      View vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WholesaleDetailsItemViewBinding((LinearLayout) rootView, tvAddressWholesale,
          tvMobileWholesale, tvNameWholesale, vView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
