/*
 * A TextView used as a screen's title bar, where setTitle only sets its text and the two-argument
 * constructor lets a layout inflate it.
 */
package com.zalrenex.com.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title bar at the top of a screen.
 */
public class TopTitleBar extends TextView {

    public TopTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
