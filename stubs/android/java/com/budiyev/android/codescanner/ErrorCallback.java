/*
 * Stand-in for ErrorCallback of the camera code-scanner library (com.budiyev.android:code-scanner):
 * what a screen runs when the camera fails.
 */
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
