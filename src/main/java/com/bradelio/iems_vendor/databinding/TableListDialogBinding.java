/*
 * Gives typed access to the close icon and the RecyclerView of a table list dialog layout.
 * Inflation always passes through bind. bind looks up both children by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find, so a returned binding never
 * holds a null field.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;

public final class TableListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseTable;

  @NonNull
  public final RecyclerView rvTables;

  private TableListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCloseTable, @NonNull RecyclerView rvTables) {
    this.rootView = rootView;
    this.ivCloseTable = ivCloseTable;
    this.rvTables = rvTables;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is added to parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.table_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for failure, because any null lookup breaks past the
    // constructor call straight to the exception.
    missingId: {
      id = R.id.iv_close_table;
      AppCompatImageView ivCloseTable = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTable == null) {
        break missingId;
      }

      id = R.id.rv_tables;
      RecyclerView rvTables = ViewBindings.findChildViewById(rootView, id);
      if (rvTables == null) {
        break missingId;
      }

      return new TableListDialogBinding((LinearLayout) rootView, ivCloseTable, rvTables);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
