/*
 * Reads the raw resource callers into one string and parses it as a JSON object. The array under
 * the key equal to Constants.selectedGender is turned into VideoItems, and the list is handed to
 * VideoAdapter together with the file's imageBaseUrl. A JSONException at any step is logged, and
 * addVideos is not called, so no partial list reaches the adapter.
 */
package com.global.fake.videocallandchat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fakevideocall.app.components.util.Constants;
import com.global.fake.videocallandchat.utils.VideoAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.util.VideoItem;

/**
 * Lists the callers of the selected gender from the shipped data file (res/raw/callers.json).
 */
public class FV_ListingActivity extends AppCompatActivity {

    public VideoAdapter videoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        videoAdapter = new VideoAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.rvVideos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(videoAdapter);
        try {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // stream as a single token.
            JSONObject callers = new JSONObject(new Scanner(getResources().openRawResource(R.raw.callers)).useDelimiter("\\A").next());
            // With selectedGender "female" the "female" array is used. A key missing from the file
            // throws JSONException.
            JSONArray list = callers.getJSONArray(Constants.selectedGender);
            List<VideoItem> videos = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject caller = list.getJSONObject(i);
                // Each entry needs all three strings; one missing key aborts the whole list, not
                // just that row.
                videos.add(new VideoItem(caller.getString("name"), caller.getString("imagePath"), caller.getString("videoUrl")));
            }
            videoAdapter.addVideos(videos, callers.getString("imageBaseUrl"));
        } catch (JSONException e) {
            Log.e("Listing", "bad callers file: " + e.getMessage());
        }
    }

    /**
     * Static and independent of this screen: returns true only when an active network reports it
     * is connected, and false when there is no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
