// Stand-in for the Material Components CircularRevealLinearLayout (not the real library): a plain LinearLayout.
package com.google.android.material.circularreveal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CircularRevealLinearLayout extends LinearLayout {
    public CircularRevealLinearLayout(Context context) {
        super(context);
    }

    public CircularRevealLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
