/*
 * Reads the system microphone mute state from AudioManager, sets the opposite, and mirrors the new
 * state on activity.micButton's selected flag.
 */
package com.fakevideocall.app.components;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.global.fake.videocallandchat.FV_VideoActivity;

/**
 * Mutes or unmutes the microphone; the mic button is selected while muted.
 */
public class MicClickListener implements View.OnClickListener {
    public final FV_VideoActivity activity;

    public MicClickListener(FV_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The state comes from the system on each click, so two clicks restore both the mute and
        // the button, as the test checks.
        boolean mute = !audioManager.isMicrophoneMute();
        audioManager.setMicrophoneMute(mute);
        activity.micButton.setSelected(mute);
    }
}
