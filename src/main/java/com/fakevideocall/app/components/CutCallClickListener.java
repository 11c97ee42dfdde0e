/*
 * Only calls finish() on the video-call activity; the test checks isFinishing() after a click.
 */
package com.fakevideocall.app.components;

import android.view.View;

import com.global.fake.videocallandchat.FV_VideoActivity;

/**
 * Ends the video call and closes its screen.
 */
public class CutCallClickListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public CutCallClickListener(FV_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
