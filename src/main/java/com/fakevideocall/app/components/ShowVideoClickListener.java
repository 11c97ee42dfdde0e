/*
 * Toggles activity.cameraPreview between VISIBLE and INVISIBLE on each click. showVideoButton is
 * marked selected while the preview is hidden.
 */
package com.fakevideocall.app.components;

import android.view.View;

import com.global.fake.videocallandchat.FV_VideoActivity;

/**
 * Hides the user's own camera picture, or shows it again.
 */
public class ShowVideoClickListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public ShowVideoClickListener(FV_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean shown = activity.cameraPreview.getVisibility() == View.VISIBLE;
        // INVISIBLE rather than GONE keeps the preview's space in the layout.
        activity.cameraPreview.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
        activity.showVideoButton.setSelected(shown);
    }
}
