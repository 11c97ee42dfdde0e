/*
 * Fake video call screen. It plays a stored clip in a loop while the device camera feeds a
 * CameraPreview. onCreate opens a camera and then calls switchCamera at once, so on a device with
 * two cameras the call begins on the front one. onPause releases the camera, and onResume opens
 * one again when camera is null. camera, cameraPreview and isFrontCamera are shared by these
 * methods. The button listeners are handed this activity. Which layout holds the preview depends
 * on the Android version.
 */
package com.global.fake.videocallandchat;

import android.app.ProgressDialog;
import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.fakevideocall.app.components.CameraPreview;
import com.fakevideocall.app.components.CutCallClickListener;
import com.fakevideocall.app.components.MicClickListener;
import com.fakevideocall.app.components.ShowVideoClickListener;
import com.fakevideocall.app.components.SwitchCameraClickListener;
import com.fakevideocall.app.components.util.AdManager;
import com.fakevideocall.app.components.util.Constants;
import com.fakevideocall.app.components.util.RatePrefs;

public class FV_VideoActivity extends AppCompatActivity {

    public Button cutButton, micButton, showVideoButton, switchButton;
    public Camera camera;
    public CameraPreview cameraPreview;
    /**
     * Starts false while Camera.open() gives the back camera, so the first switchCamera looks for
     * a front camera. It flips only when a camera facing the other way is found.
     */
    public boolean isFrontCamera=false;
    public LinearLayout previewLayout, previewHigherLayout;
    public VideoView videoView;
    public RatePrefs prefs;
    public Context context;
    public Boolean connected=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        AdManager.loadNativeAd(this, Constants.nativeAdId, true, Constants.nativeAdSlotCommon);
        prefs=new RatePrefs(getApplicationContext());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context=this;
        try {
            // Camera.open() returns null when there is no back camera and throws when the camera
            // is busy. In both cases camera stays null and the call goes on without a preview.
            camera=Camera.open();
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            e.printStackTrace();
        }

        previewLayout=findViewById(R.id.cPreview);
        previewHigherLayout=findViewById(R.id.cPreviewHiger);

        cameraPreview= new CameraPreview(context, camera);
        // On Android 8.0 (O) and above the preview goes into cPreviewHiger, and below that into
        // cPreview. Only one of the two layouts receives it.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            previewHigherLayout.addView(cameraPreview);
        }
        else {
            previewLayout.addView(cameraPreview);
        }

        switchButton=findViewById(R.id.btnSwitch);
        switchButton.setOnClickListener(new SwitchCameraClickListener(this));
        if (camera != null) {
            camera.startPreview();
        }
        // Example with id 0 facing back and id 1 facing front: the back camera opened above is
        // released, the loop finds id 1, isFrontCamera becomes true and the preview is pointed at
        // camera 1.
        switchCamera();

        cutButton=findViewById(R.id.btnCut);
        showVideoButton=findViewById(R.id.btnShowVideo);
        micButton=findViewById(R.id.btnMic);

        cutButton.setOnClickListener(new CutCallClickListener(this));
        showVideoButton.setOnClickListener(new ShowVideoClickListener(this));
        micButton.setOnClickListener(new MicClickListener(this));

        // getIdentifier returns 0 when no raw resource has the stored name, so an unknown name
        // gives a path ending in "/0".
        int videoId = getResources().getIdentifier(prefs.preferences.getString("Video", "vid4"), "raw", getPackageName());
        videoView= findViewById(R.id.simpleVideoView);
        // The path names the raw clip stored as "Video" by its resource id; the default is "vid4".
        String path = "android.resource://" + getPackageName() + "/" + videoId;
        videoView.setVideoPath(path);
        // A null controller means no playback controls are drawn over the clip.
        videoView.setMediaController(null);
        // Restarting on completion keeps the clip looping for as long as the screen is open.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        // Releasing here lets other apps use the camera. Setting the field to null is what makes
        // onResume open a camera again.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Toggles between front and back cameras, and does nothing when the device has fewer than two.
     * The current camera is released before the search, because an id held by an open Camera
     * cannot be opened a second time. Each loop takes the first id that faces the other way. When
     * there is none, the method returns with no camera open.
     */
    public void switchCamera() {
        if (Camera.getNumberOfCameras() > 1) {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
            int new_id=-1;
                if (isFrontCamera == true) {
                    int num = Camera.getNumberOfCameras();
                    for (int i = 0; i < num; i++) {
                        Camera.CameraInfo info = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, info);
                        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            isFrontCamera = false;
                            new_id = i;
                            break;
                        }
                    }
                    if (new_id < 0) {
                        return;
                    }
                } else {
                    int num = Camera.getNumberOfCameras();
                    for (int j = 0; j < num; j++) {
                        Camera.CameraInfo info = new Camera.CameraInfo();
                        Camera.getCameraInfo(j, info);
                        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            isFrontCamera = true;
                            new_id = j;
                            break;
                        }
                    }
                    if (new_id < 0) {
                        return;
                    }
                }

                try {
                    // isFrontCamera has already been flipped at this point, whether or not this
                    // open succeeds.
                    camera = Camera.open(new_id);
                    camera.setDisplayOrientation(90);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The preview is re-pointed at the new camera, or at none when it failed to open.
                cameraPreview.setCamera(camera);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is dismissed only from onPrepared, so it stays up until the clip is ready.
        // onResume runs after onCreate, so the video path is already set when this listener is
        // attached.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Connecting...");
        progressDialog.show();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.e("TAG", "onPrepared: " );
                if (videoView != null) {
                    videoView.start();
                    mp.start();
                    progressDialog.dismiss();
                }
            }
        });

        String nu="";
        // After onPause the field is null, so Camera.open() opens the first back-facing camera. On
        // the first resume after onCreate, the camera from switchCamera is kept.
        if (camera == null) {
            try {
                camera=Camera.open();
                camera.setDisplayOrientation(90);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cameraPreview.setCamera(camera);
            nu="null";
        }
        else {
            nu="no null";
        }
        // nu only records which branch ran.
        Log.d("nu",nu);
    }
}
