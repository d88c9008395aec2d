/*
 * Binds a wholesale type item made of an image, a text view and the root LinearLayout, which is
 * also exposed as llWholesaleType. Inflation hands the root to bind. bind looks up the image and
 * the text by ID, takes llWholesaleType from the root by cast, and throws a NullPointerException
 * naming the first absent ID. A returned binding holds final, non-null references.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;

public final class WholesaleTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llWholesaleType;

  @NonNull
  public final TextView tvWholesaleTypeText;

  private WholesaleTypeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llWholesaleType,
      @NonNull TextView tvWholesaleTypeText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llWholesaleType = llWholesaleType;
    this.tvWholesaleTypeText = tvWholesaleTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WholesaleTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WholesaleTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below only when asked, and a null parent with true fails at
    // addView.
    View root = inflater.inflate(R.layout.wholesale_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WholesaleTypeItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked first, so when both IDs are absent the message names iv_img.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root itself is assigned, by cast rather than lookup, so this step cannot break out and
      // leaves id unchanged.
      LinearLayout llWholesaleType = (LinearLayout) rootView;

      id = R.id.tv_wholesale_type_text;
      TextView tvWholesaleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWholesaleTypeText == null) {
        break missingId;
      }

      // rootView and llWholesaleType are the same object, so getRoot() and llWholesaleType refer
      // to one view.
      return new WholesaleTypeItemViewBinding((LinearLayout) rootView, ivImg, llWholesaleType,
          tvWholesaleTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
