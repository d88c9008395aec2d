/*
 * View binding for table_dialog. Its LinearLayout root holds three TextInputEditTexts for the
 * table name, bearer name and seating capacity, a close image and a save TextView. bind looks up
 * the children in order and stops at the first one missing, throwing a NullPointerException that
 * names that id. llCounter is the root itself, not a child.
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
import com.google.android.material.textfield.TextInputEditText;

public final class TableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSeatingCap;

  @NonNull
  public final TextInputEditText etTableBearerName;

  @NonNull
  public final TextInputEditText etTableName;

  @NonNull
  public final AppCompatImageView ivCloseTable;

  /**
   * The same object as rootView; bind casts the root for it instead of searching for it.
   */
  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final TextView tvSaveTable;

  private TableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSeatingCap, @NonNull TextInputEditText etTableBearerName,
      @NonNull TextInputEditText etTableName, @NonNull AppCompatImageView ivCloseTable,
      @NonNull LinearLayout llCounter, @NonNull TextView tvSaveTable) {
    this.rootView = rootView;
    this.etSeatingCap = etSeatingCap;
    this.etTableBearerName = etTableBearerName;
    this.etTableName = etTableName;
    this.ivCloseTable = ivCloseTable;
    this.llCounter = llCounter;
    this.tvSaveTable = tvSaveTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added if requested, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.table_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example, if
    // et_table_name is absent, the two earlier lookups passed and the message names et_table_name.
    missingId: {
      id = R.id.et_seating_cap;
      TextInputEditText etSeatingCap = ViewBindings.findChildViewById(rootView, id);
      if (etSeatingCap == null) {
        break missingId;
      }

      id = R.id.et_table_bearer_name;
      TextInputEditText etTableBearerName = ViewBindings.findChildViewById(rootView, id);
      if (etTableBearerName == null) {
        break missingId;
      }

      id = R.id.et_table_name;
      TextInputEditText etTableName = ViewBindings.findChildViewById(rootView, id);
      if (etTableName == null) {
        break missingId;
      }

      id = R.id.iv_close_table;
      AppCompatImageView ivCloseTable = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTable == null) {
        break missingId;
      }

      // No lookup is done, so llCounter can never be the missing id; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llCounter = (LinearLayout) rootView;

      id = R.id.tv_save_table;
      TextView tvSaveTable = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTable == null) {
        break missingId;
      }

      // Reached only when all five child lookups have found their views.
      return new TableDialogBinding((LinearLayout) rootView, etSeatingCap, etTableBearerName,
          etTableName, ivCloseTable, llCounter, tvSaveTable);
    }
    // Reached only by break; getResourceName turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
