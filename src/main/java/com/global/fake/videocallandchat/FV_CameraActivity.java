/*
 * Fills the screen from the "USER_DETAILS" preferences that VideoClickListener wrote. Both buttons
 * stop FV_SoundService to end the ring. Accept then opens FV_VideoActivity, and both buttons
 * finish this screen, so back does not return to the ringing call.
 */
package com.global.fake.videocallandchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fakevideocall.app.components.util.RatePrefs;

/**
 * The ringing incoming-call screen: the stored caller's name and picture, accept and decline.
 */
public class FV_CameraActivity extends AppCompatActivity {

    public RatePrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        prefs = new RatePrefs(getApplicationContext());
        TextView nameText = findViewById(R.id.text_name);
        // The text "Name" is the fallback when no caller has been saved, as in the decline test,
        // which opens the screen with nothing stored.
        nameText.setText(prefs.preferences.getString("Name", "Name"));
        ImageView callerImage = findViewById(R.id.image_details);
        Glide.with(this).load(prefs.preferences.getString("image_name", "")).into(callerImage);

        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service is stopped before anything else, so the ring ends whichever button
                // is pressed.
                stopService(new Intent(FV_CameraActivity.this, FV_SoundService.class));
                startActivity(new Intent(FV_CameraActivity.this, FV_VideoActivity.class));
                finish();
            }
        });
        findViewById(R.id.btnDecline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService(new Intent(FV_CameraActivity.this, FV_SoundService.class));
                finish();
            }
        });
    }
}
