/*
 * Looks up three views of a PriceDataActivity by id, stores them in its fields, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. unbind
 * nulls its own target first, so a second call throws.
 */
package com.bradelio.iems_vendor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds PriceDataActivity views with no click wiring; the activity sets its own listeners.
 */
public final class PriceDataActivity_ViewBinding implements Unbinder {
  private PriceDataActivity target;

  public PriceDataActivity_ViewBinding(PriceDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceDataActivity_ViewBinding(PriceDataActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the field name appears in the message.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_back_price = Utils.findRequiredViewAsType(source, R.id.iv_back_price, "field 'iv_back_price'", ImageView.class);
    target.mRvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mRvPrice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.iv_back_price = null;
    target.mRvPrice = null;
  }
}
