package com.fakevideocall.app.components;

import android.view.View;

import com.global.fake.videocallandchat.FV_VideoActivity;

/**
 * Switches the call between the front and the back camera.
 */
public class SwitchCameraClickListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public SwitchCameraClickListener(FV_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // switchCamera itself decides whether there is anything to switch to; with a single camera
        // the current one stays, as CallTest checks.
        activity.switchCamera();
    }
}
