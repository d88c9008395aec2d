/*
 * Holds direct references to the three text views of one table row layout, so callers can fill
 * them without repeated lookups. Both inflate overloads build the layout and hand its root to
 * bind. Callers may also call bind on a view they inflated themselves. bind resolves each child by
 * ID, and if one is absent it throws an exception naming that ID. A returned binding is fixed,
 * because its fields are final and are set once in the private constructor.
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

public final class TableItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvBearer;

  @NonNull
  public final MaterialTextView tvTableCapa;

  @NonNull
  public final MaterialTextView tvTableName;

  private TableItemViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvBearer,
      @NonNull MaterialTextView tvTableCapa, @NonNull MaterialTextView tvTableName) {
    this.rootView = rootView;
    this.tvBearer = tvBearer;
    this.tvTableCapa = tvTableCapa;
    this.tvTableName = tvTableName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no layout params from a container, and attachToParent must stay
    // false here because addView would be called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added by hand only when asked, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.table_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id still holds the ID that
    // was not found, and the code after the block names it in the message.
    missingId: {
      id = R.id.tv_bearer;
      MaterialTextView tvBearer = ViewBindings.findChildViewById(rootView, id);
      if (tvBearer == null) {
        break missingId;
      }

      id = R.id.tv_table_capa;
      MaterialTextView tvTableCapa = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCapa == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      MaterialTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TableItemViewBinding((LinearLayout) rootView, tvBearer, tvTableCapa, tvTableName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
