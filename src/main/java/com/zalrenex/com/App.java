/*
 * Runs once at process start and hands SettingUtil its Context before any activity reads a
 * setting.
 */
package com.zalrenex.com;

import android.app.Application;

import com.zalrenex.com.Utils.SettingUtil;

/**
 * The app's Application: hands its Context to SettingUtil when the app starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SettingUtil.init(this);
    }
}
