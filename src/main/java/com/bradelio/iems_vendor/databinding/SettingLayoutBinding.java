/*
 * Inflates or adopts the setting_layout view tree and keeps its root LinearLayout with two text
 * input fields, an image view and a text view as final fields. Inflation and binding are split so
 * an existing view can be bound directly, and both inflate overloads funnel into bind, which
 * either finds all four child views or throws a NullPointerException naming the first missing id.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etImei;

  @NonNull
  public final TextInputEditText etMac;

  @NonNull
  public final ImageView ivCloseSe;

  @NonNull
  public final TextView tvSaleSt;

  private SettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etImei,
      @NonNull TextInputEditText etMac, @NonNull ImageView ivCloseSe, @NonNull TextView tvSaleSt) {
    this.rootView = rootView;
    this.etImei = etImei;
    this.etMac = etMac;
    this.ivCloseSe = ivCloseSe;
    this.tvSaleSt = tvSaleSt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root rather than
    // the parent; attaching happens afterwards, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was
    // absent; etImei is checked first, so if both text inputs are missing the message names
    // et_imei.
    missingId: {
      id = R.id.et_imei;
      TextInputEditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.et_mac;
      TextInputEditText etMac = ViewBindings.findChildViewById(rootView, id);
      if (etMac == null) {
        break missingId;
      }

      id = R.id.iv_close_se;
      ImageView ivCloseSe = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSe == null) {
        break missingId;
      }

      id = R.id.tv_sale_st;
      TextView tvSaleSt = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSt == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search only covers views below
      // rootView; a root of any other class throws ClassCastException here.
      return new SettingLayoutBinding((LinearLayout) rootView, etImei, etMac, ivCloseSe, tvSaleSt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
