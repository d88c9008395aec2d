/*
 * Wraps the settings layout, whose root must be a LinearLayout, and exposes its back image, title
 * text and printer switch as final fields. Callers either inflate the layout, optionally adding it
 * to a parent, or pass an existing view to bind. bind looks up each required child by id and
 * throws as soon as one is absent.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final AppCompatTextView settings;

  @NonNull
  public final Switch swPrinter;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBacks,
      @NonNull AppCompatTextView settings, @NonNull Switch swPrinter) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.settings = settings;
    this.swPrinter = swPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent, when given, only supplies layout params, and
    // attaching is done by hand just after; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the missing view; if
    // iv_backs and settings resolve but sw_printer does not, the message carries the resource name
    // of sw_printer.
    int id;
    missingId: {
      id = R.id.iv_backs;
      ImageView ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatTextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sw_printer;
      Switch swPrinter = ViewBindings.findChildViewById(rootView, id);
      if (swPrinter == null) {
        break missingId;
      }

      // All three children were found; the root is cast to LinearLayout, so binding a view of
      // another type fails with a cast error.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivBacks, settings, swPrinter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
