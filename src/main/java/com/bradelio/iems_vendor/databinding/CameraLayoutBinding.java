/*
 * View binding for the camera_layout layout: it inflates or accepts a LinearLayout root and finds
 * its CodeScannerView by id. bind throws NullPointerException with the resource name when the
 * scanner view is absent.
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

import com.budiyev.android.codescanner.CodeScannerView;
import com.bradelio.iems_vendor.R;

public final class CameraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  private CameraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply; the
    // view is added manually only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a failed lookup into a jump to the error path, with id still holding
    // the missing view's id; the root is cast to LinearLayout.
    missingId: {
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new CameraLayoutBinding((LinearLayout) rootView, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
