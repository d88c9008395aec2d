/*
 * View binding for spinner_text, whose whole layout is a single TextView, so the root and
 * tvSpinnerText are the same view.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradelio.iems_vendor.R;

public final class SpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerText;

  private SpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added if requested, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextBinding bind(@NonNull View rootView) {
    // An explicit null check, because no id lookup runs first that would fail; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so no child lookup is done; a root that is not a TextView throws
    // ClassCastException.
    TextView tvSpinnerText = (TextView) rootView;

    return new SpinnerTextBinding((TextView) rootView, tvSpinnerText);
  }
}
