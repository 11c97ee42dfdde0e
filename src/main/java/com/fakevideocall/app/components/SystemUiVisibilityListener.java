package com.fakevideocall.app.components;

import android.app.Activity;
import android.view.View;

/**
 * Keeps the splash screen full screen: when the system bars come back, they are hidden again.
 */
public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;
    public final View decorView;

    public SystemUiVisibilityListener(Activity activity, View decorView) {
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Acts only when the full-screen flag has been cleared, i.e. the bars are back; other
        // visibility changes are ignored.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }
}
