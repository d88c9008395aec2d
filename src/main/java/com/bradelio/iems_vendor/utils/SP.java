/*
 * Keeps small settings in the app-private preferences file iems_vendor. Writes use apply, so a
 * read right after a write sees the new value while the disk write finishes later. getUserId,
 * getPassword, getFcmToken and getTarget return null when unset, whereas getvendorTypeCode returns
 * a non-null default.
 */
package com.bradelio.iems_vendor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper. userId holds the JWT sent as the Authorization header; target is the
 * printer address.
 */
public class SP {

    private final SharedPreferences mPrefs;

    public SP(Context context) {
        mPrefs = context.getSharedPreferences("iems_vendor", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return mPrefs.getString(key, def);
    }

    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void clear() {
        // Removes every key, including the printer flag and the target.
        mPrefs.edit().clear().apply();
    }

    public String getUserId() {
        return getString("userId", null);
    }

    public void setUserId(String userId) {
        putString("userId", userId);
    }

    public String getPassword() {
        return getString("password", null);
    }

    public void setPassword(String password) {
        putString("password", password);
    }

    public String getvendorTypeCode() {
        return getString("vendorTypeCode", "");
    }

    public void setvendorTypeCode(String vendorTypeCode) {
        putString("vendorTypeCode", vendorTypeCode);
    }

    public String getFcmToken() {
        // No method of this class writes fcmToken except putString with that key.
        return getString("fcmToken", null);
    }

    public boolean isPrinter() {
        // false until setPrinter(true) has been stored.
        return mPrefs.getBoolean("printer", false);
    }

    public void setPrinter(boolean printer) {
        mPrefs.edit().putBoolean("printer", printer).apply();
    }

    public String getTarget() {
        return getString("target", null);
    }
}
