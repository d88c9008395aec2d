/*
 * Holds typed references to the dashboard layout's views so callers avoid repeated id lookups.
 * inflate creates the layout detached, optionally adds it to a parent, then calls bind. bind looks
 * up fifteen required children by id in a fixed order and builds the holder only if every lookup
 * succeeds; the first missing id aborts with a NullPointerException naming that resource. The root
 * LinearLayout is exposed both through getRoot and as the mainLayout field.
 */
package com.bradelio.iems_vendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradelio.iems_vendor.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot; mainLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivSyncDashboard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvMail;

  @NonNull
  public final MaterialTextView tvMobileNo;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvUserId;

  @NonNull
  public final MaterialTextView tvVendor;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private so instances come only from bind, after all lookups have succeeded.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivLogout, @NonNull AppCompatImageView ivNotification,
      @NonNull CircleImageView ivProfile, @NonNull AppCompatImageView ivSettings,
      @NonNull AppCompatImageView ivSyncDashboard, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvMenu,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvMail,
      @NonNull MaterialTextView tvMobileNo, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvUserId, @NonNull MaterialTextView tvVendor,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLogout = ivLogout;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.ivSyncDashboard = ivSyncDashboard;
    this.mainLayout = mainLayout;
    this.rlToolbar = rlToolbar;
    this.rvMenu = rvMenu;
    this.tvAddress = tvAddress;
    this.tvMail = tvMail;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.tvVendor = tvVendor;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and no parent resolves its XML layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view below by hand. This way the returned
    // view is the layout root, not the parent, and bind always receives the root.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet it must be non-null whenever attachToParent is true,
      // because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block, skips the return, and falls through to the error path
    // after it.
    missingId: {
      id = R.id.iv_edit;
      // The lookup searches beneath rootView's children and yields null when no view has the id,
      // which triggers the break.
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_sync_dashboard;
      AppCompatImageView ivSyncDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncDashboard == null) {
        break missingId;
      }

      // The main layout is the root itself. It is cast rather than looked up, so it cannot be
      // reported missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      MaterialTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      MaterialTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      MaterialTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vendor;
      MaterialTextView tvVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvVendor == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. rootView is passed twice:
      // once as the private root and once as mainLayout.
      return new ActivityDashboardBinding((LinearLayout) rootView, ivEdit, ivLogout, ivNotification,
          ivProfile, ivSettings, ivSyncDashboard, mainLayout, rlToolbar, rvMenu, tvAddress, tvMail,
          tvMobileNo, tvName, tvUserId, tvVendor, tvVersionName);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // R.id.tv_mail produces a name ending in ":id/tv_mail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
