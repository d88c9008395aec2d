/*
 * Stand-in for ScanMode of the camera code-scanner library (com.budiyev.android:code-scanner),
 * with the one mode the screens set.
 */
package com.budiyev.android.codescanner;

/**
 * The library also has CONTINUOUS and PREVIEW, which this stub leaves out.
 */
public enum ScanMode {
    SINGLE
}
