/*
 * Stand-in for ConnectionInfo of the Epson ePOS2 SDK (ePOS2.jar, not served by any registry): the
 * committed LFCPrinter copy records the app's storage path through it.
 */
package com.epson.epos2.storage;

import android.content.Context;

public class ConnectionInfo {
    private static String storagePath;

    public static void setStoragePath(Context context) {
        storagePath = context.getFilesDir().getPath();
    }
}
