/*
 * Saves the row's caller in the adapter's shared preferences under "Name", "image_name" and
 * "Video", then moves on to FV_MainActivity through AdManager.showInterstitialAndStart, with
 * neither finish nor reload. FV_CameraActivity reads the first two keys back, and the video call
 * builds its clip path from "Video".
 */
package app.util;

import android.content.Intent;
import android.view.View;

import com.fakevideocall.app.components.util.AdManager;
import com.fakevideocall.app.components.util.Constants;
import com.global.fake.videocallandchat.FV_MainActivity;
import com.global.fake.videocallandchat.FV_SplashScreen;
import com.global.fake.videocallandchat.utils.VideoAdapter;

/**
 * A row's play button: stores the chosen caller and opens the call scheduling screen.
 */
public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final String imageUrl, videoUrl, name;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, String imageUrl, String videoUrl, String name, int position) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.name = name;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.helper.editor.putString("Name", name);
        adapter.helper.editor.putString("image_name", imageUrl);
        adapter.helper.editor.putString("Video", videoUrl);
        // commit() writes synchronously, so the caller is stored before the next screen is
        // started.
        adapter.helper.editor.commit();
        Intent intent = new Intent(adapter.activity, FV_MainActivity.class);
        // The interstitial is shown only if it has loaded; the intent is started either way.
        AdManager.showInterstitialAndStart(adapter.activity, FV_SplashScreen.interstitialAdFirst, Constants.interstitialAdId, intent, false, false);
    }
}
