/*
 * Points webView and mPbBar at their views and routes iv_back clicks to the activity's onClick.
 * unbind nulls the fields and removes the listener.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

public final class CreateIndentActivity_ViewBinding implements Unbinder {
  private CreateIndentActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivBackView;

  public CreateIndentActivity_ViewBinding(CreateIndentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateIndentActivity_ViewBinding(final CreateIndentActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Ignores clicks that arrive before its posted re-enable runs, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateIndentActivity target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mPbBar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
