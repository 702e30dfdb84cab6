/*
 * Base for activities: onCreate shows the layout id from setLayout(), then calls initView().
 */
package com.zalrenex.com.ui.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the layout that setLayout() names, then calls initView().
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set before initView runs, or findViewById there finds nothing.
        setContentView(setLayout());
        initView();
    }

    protected abstract int setLayout();

    public void initView() {
    }
}
