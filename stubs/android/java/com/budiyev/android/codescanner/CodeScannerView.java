/*
 * Stand-in for CodeScannerView of the camera code-scanner library (com.budiyev.android:code-scanner):
 * the view camera_layout holds for the preview. Here it is an empty frame, as no camera is driven.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
