// Stand-in for the Material Components CircularRevealRelativeLayout (not the real library): a plain RelativeLayout.
package com.google.android.material.circularreveal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CircularRevealRelativeLayout extends RelativeLayout {
    public CircularRevealRelativeLayout(Context context) {
        super(context);
    }

    public CircularRevealRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
