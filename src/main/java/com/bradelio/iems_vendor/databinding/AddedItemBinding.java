/*
 * Binds the fourteen MaterialTextView children of the added_item layout and its LinearLayout root
 * to typed final fields, so callers read views without their own id lookups. Both inflate
 * overloads build the view tree from R.layout.added_item and pass it to bind. bind looks up each
 * id in a fixed order and builds the instance only after all fourteen are found. If any view is
 * absent it throws instead of returning a partial binding, so every public field is non-null once
 * an instance exists.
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

public final class AddedItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvIndentBasic;

  @NonNull
  public final MaterialTextView tvIndentBottle;

  @NonNull
  public final MaterialTextView tvIndentBrand;

  @NonNull
  public final MaterialTextView tvIndentCases;

  @NonNull
  public final MaterialTextView tvIndentIssue;

  @NonNull
  public final MaterialTextView tvIndentMrp;

  @NonNull
  public final MaterialTextView tvIndentPack;

  @NonNull
  public final MaterialTextView tvIndentProductName;

  @NonNull
  public final MaterialTextView tvIndentSize;

  @NonNull
  public final MaterialTextView tvIndentUnit;

  @NonNull
  public final MaterialTextView tvIndentVat;

  @NonNull
  public final MaterialTextView tvRemove;

  @NonNull
  public final MaterialTextView tvRlf;

  @NonNull
  public final MaterialTextView tvTpf;

  /**
   * Private, so bind is the only path to an instance, and bind reaches it only after each of the
   * fourteen lookups returned a non-null view.
   */
  private AddedItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvIndentBasic, @NonNull MaterialTextView tvIndentBottle,
      @NonNull MaterialTextView tvIndentBrand, @NonNull MaterialTextView tvIndentCases,
      @NonNull MaterialTextView tvIndentIssue, @NonNull MaterialTextView tvIndentMrp,
      @NonNull MaterialTextView tvIndentPack, @NonNull MaterialTextView tvIndentProductName,
      @NonNull MaterialTextView tvIndentSize, @NonNull MaterialTextView tvIndentUnit,
      @NonNull MaterialTextView tvIndentVat, @NonNull MaterialTextView tvRemove,
      @NonNull MaterialTextView tvRlf, @NonNull MaterialTextView tvTpf) {
    this.rootView = rootView;
    this.tvIndentBasic = tvIndentBasic;
    this.tvIndentBottle = tvIndentBottle;
    this.tvIndentBrand = tvIndentBrand;
    this.tvIndentCases = tvIndentCases;
    this.tvIndentIssue = tvIndentIssue;
    this.tvIndentMrp = tvIndentMrp;
    this.tvIndentPack = tvIndentPack;
    this.tvIndentProductName = tvIndentProductName;
    this.tvIndentSize = tvIndentSize;
    this.tvIndentUnit = tvIndentUnit;
    this.tvIndentVat = tvIndentVat;
    this.tvRemove = tvRemove;
    this.tvRlf = tvRlf;
    this.tvTpf = tvTpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and its layout_ attributes are not resolved
   * against any parent's LayoutParams.
   */
  @NonNull
  public static AddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // LayoutParams from it, while attaching is done separately below; when attachToParent is true,
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.added_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AddedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in the outer id before the lookup, so a break leaves id naming the
    // view that was not found; because lookups run in this fixed order, only the earliest absent
    // view is reported when several are missing.
    missingId: {
      id = R.id.tv_indent_basic;
      MaterialTextView tvIndentBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentBasic == null) {
        break missingId;
      }

      id = R.id.tv_indent_bottle;
      MaterialTextView tvIndentBottle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentBottle == null) {
        break missingId;
      }

      id = R.id.tv_indent_brand;
      MaterialTextView tvIndentBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentBrand == null) {
        break missingId;
      }

      id = R.id.tv_indent_cases;
      MaterialTextView tvIndentCases = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentCases == null) {
        break missingId;
      }

      id = R.id.tv_indent_issue;
      MaterialTextView tvIndentIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentIssue == null) {
        break missingId;
      }

      id = R.id.tv_indent_mrp;
      MaterialTextView tvIndentMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentMrp == null) {
        break missingId;
      }

      id = R.id.tv_indent_pack;
      MaterialTextView tvIndentPack = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentPack == null) {
        break missingId;
      }

      id = R.id.tv_indent_productName;
      MaterialTextView tvIndentProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentProductName == null) {
        break missingId;
      }

      id = R.id.tv_indent_size;
      MaterialTextView tvIndentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentSize == null) {
        break missingId;
      }

      id = R.id.tv_indent_unit;
      MaterialTextView tvIndentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentUnit == null) {
        break missingId;
      }

      id = R.id.tv_indent_vat;
      MaterialTextView tvIndentVat = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentVat == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      MaterialTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_rlf;
      MaterialTextView tvRlf = ViewBindings.findChildViewById(rootView, id);
      if (tvRlf == null) {
        break missingId;
      }

      id = R.id.tv_tpf;
      MaterialTextView tvTpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTpf == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AddedItemBinding((LinearLayout) rootView, tvIndentBasic, tvIndentBottle,
          tvIndentBrand, tvIndentCases, tvIndentIssue, tvIndentMrp, tvIndentPack,
          tvIndentProductName, tvIndentSize, tvIndentUnit, tvIndentVat, tvRemove, tvRlf, tvTpf);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // lacking tv_indent_brand, with the two views checked before it present, fails with a message
    // ending in id/tv_indent_brand rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
