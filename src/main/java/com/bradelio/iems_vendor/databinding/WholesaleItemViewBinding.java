/*
 * Binds a single-text wholesale list item. In this layout the root LinearLayout is exposed twice,
 * as rootView and as llWholesale. Inflation passes the root to bind. bind takes llWholesale
 * straight from the root by cast and looks up only the TextView by ID. It throws a
 * NullPointerException naming that ID if the TextView is absent.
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

public final class WholesaleItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWholesale;

  @NonNull
  public final TextView tvWholesaleText;

  /**
   * rootView and llWholesale receive the same object from bind, so getRoot() == llWholesale.
   */
  private WholesaleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWholesale, @NonNull TextView tvWholesaleText) {
    this.rootView = rootView;
    this.llWholesale = llWholesale;
    this.tvWholesaleText = tvWholesaleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WholesaleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WholesaleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true adds the root to parent by hand and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.wholesale_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WholesaleItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llWholesale = (LinearLayout) rootView;

    // llWholesale, taken by cast above, has no failure path, so the labeled block guards only the
    // text lookup.
    int id;
    missingId: {
      id = R.id.tv_wholesale_text;
      TextView tvWholesaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvWholesaleText == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root view.
      return new WholesaleItemViewBinding((LinearLayout) rootView, llWholesale, tvWholesaleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
