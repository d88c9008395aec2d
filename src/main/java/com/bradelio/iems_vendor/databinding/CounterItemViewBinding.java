/*
 * Holds typed references to one counter_item_view layout: a LinearLayout root, an edit image, and
 * four text views. The inflate overloads build the tree, optionally attach it to a parent, and
 * then call bind. bind looks up the children in a fixed order and builds the instance only when
 * all five exist. A missing child stops the search and raises a NullPointerException.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textview.MaterialTextView;

public final class CounterItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final MaterialTextView tvAdd;

  @NonNull
  public final MaterialTextView tvCounterName;

  @NonNull
  public final MaterialTextView tvTableQty;

  @NonNull
  public final MaterialTextView tvViewTable;

  private CounterItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEdit, @NonNull MaterialTextView tvAdd,
      @NonNull MaterialTextView tvCounterName, @NonNull MaterialTextView tvTableQty,
      @NonNull MaterialTextView tvViewTable) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvAdd = tvAdd;
    this.tvCounterName = tvCounterName;
    this.tvTableQty = tvTableQty;
    this.tvViewTable = tvViewTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.counter_item_view, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each null result jumps to the error path below with id set to the view just tried.
    missingId: {
      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_add;
      MaterialTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_counter_name;
      MaterialTextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tv_table_qty;
      MaterialTextView tvTableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTableQty == null) {
        break missingId;
      }

      id = R.id.tv_view_table;
      MaterialTextView tvViewTable = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTable == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when this layout's root is
      // another type.
      return new CounterItemViewBinding((LinearLayout) rootView, ivEdit, tvAdd, tvCounterName,
          tvTableQty, tvViewTable);
    }
    // Example: if only tv_table_qty is missing, the first three lookups pass, and the message
    // names R.id.tv_table_qty via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
