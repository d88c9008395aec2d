/*
 * Stand-in for DecodeCallback of the camera code-scanner library (com.budiyev.android:code-scanner):
 * what a screen runs with a decoded code. The camera stand-in decodes nothing, so it is not called.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
