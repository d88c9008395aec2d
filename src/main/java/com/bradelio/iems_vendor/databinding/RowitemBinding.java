/*
 * Typed holder for the rowitem layout, whose root is a CardView containing an image view, a
 * LinearLayout and a MaterialTextView. inflate builds the view tree and passes it to bind. bind
 * resolves the three children in order and throws, naming the view, at the first one it cannot
 * find.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textview.MaterialTextView;

public final class RowitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the passed-in root once for this field and again for the
   * private root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final MaterialTextView tvMenuName;

  private RowitemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgView, @NonNull LinearLayout llCardView,
      @NonNull MaterialTextView tvMenuName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgView = imgView;
    this.llCardView = llCardView;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root needs no id lookup because it is the view passed in. Casting it before any lookup
      // means a non-CardView root fails with ClassCastException, not with the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll_cardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      MaterialTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new RowitemBinding((CardView) rootView, cardView, imgView, llCardView, tvMenuName);
    }
    // Example: if ll_cardView is absent, imgView is found first, the break leaves id at
    // R.id.ll_cardView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
