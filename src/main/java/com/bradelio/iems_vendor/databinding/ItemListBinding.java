/*
 * Binds the item_list layout, a CardView root with eight required TextView children, to typed
 * final fields. Both inflate overloads inflate unattached and then call bind. bind casts the root
 * to CardView and finds each child by id in order. It throws a NullPointerException naming the
 * first missing id, so no partial binding is ever returned.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  /**
   * Refers to the same CardView as rootView, because the root itself carries this id.
   */
  @NonNull
  public final androidx.cardview.widget.CardView itemText;

  @NonNull
  public final TextView tvIndentCreated;

  @NonNull
  public final TextView tvIndentNumber;

  @NonNull
  public final TextView tvIndentStatus;

  @NonNull
  public final TextView tvIndentType;

  @NonNull
  public final TextView tvIndentValue;

  @NonNull
  public final TextView tvIssuePrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSplMargin;

  private ItemListBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull androidx.cardview.widget.CardView itemText, @NonNull TextView tvIndentCreated,
      @NonNull TextView tvIndentNumber, @NonNull TextView tvIndentStatus,
      @NonNull TextView tvIndentType, @NonNull TextView tvIndentValue,
      @NonNull TextView tvIssuePrice, @NonNull TextView tvReceive, @NonNull TextView tvSplMargin) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.tvIndentCreated = tvIndentCreated;
    this.tvIndentNumber = tvIndentNumber;
    this.tvIndentStatus = tvIndentStatus;
    this.tvIndentType = tvIndentType;
    this.tvIndentValue = tvIndentValue;
    this.tvIssuePrice = tvIssuePrice;
    this.tvReceive = tvReceive;
    this.tvSplMargin = tvSplMargin;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only supplies layout parameters, and it is added to
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id holding the id that was not found.
    missingId: {
      // A root that is not a CardView throws ClassCastException before any child is looked up.
      androidx.cardview.widget.CardView itemText = (androidx.cardview.widget.CardView) rootView;

      id = R.id.tv_indent_created;
      // findChildViewById searches only beneath rootView and returns null when no child has this
      // id.
      TextView tvIndentCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentCreated == null) {
        break missingId;
      }

      id = R.id.tv_indent_number;
      TextView tvIndentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentNumber == null) {
        break missingId;
      }

      id = R.id.tv_indent_status;
      TextView tvIndentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentStatus == null) {
        break missingId;
      }

      id = R.id.tv_indent_type;
      TextView tvIndentType = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentType == null) {
        break missingId;
      }

      id = R.id.tv_indent_value;
      TextView tvIndentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentValue == null) {
        break missingId;
      }

      id = R.id.tv_issue_price;
      TextView tvIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuePrice == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_spl_margin;
      TextView tvSplMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvSplMargin == null) {
        break missingId;
      }

      // The root fills both rootView and itemText.
      return new ItemListBinding((androidx.cardview.widget.CardView) rootView, itemText,
          tvIndentCreated, tvIndentNumber, tvIndentStatus, tvIndentType, tvIndentValue,
          tvIssuePrice, tvReceive, tvSplMargin);
    }
    // Reached only through a break. For example, a missing tv_receive leaves id at
    // R.id.tv_receive, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
