/*
 * Binds six TextViews of ProfileFragment to its fields and nulls them on unbind; no click handling
 * is set up here.
 */
package com.bradelio.iems_vendor.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelio.iems_vendor.R;

/**
 * Binds ProfileFragment views inside the fragment's own root.
 */
public final class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * All six ids are required in source. The first one that is absent or not a TextView stops
   * binding with IllegalStateException, which leaves the earlier fields set and the later ones
   * null.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvVendor = Utils.findRequiredViewAsType(source, R.id.tv_vendor, "field 'mTvVendor'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'mTvMail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // target is nulled before the fields are cleared, so every call after the first throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvVendor = null;
    target.mTvUserId = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvMail = null;
  }
}
