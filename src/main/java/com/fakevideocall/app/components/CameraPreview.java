package com.fakevideocall.app.components;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The user's own camera picture during the video call.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    /**
     * camera may be null when none could be opened; the preview then stays empty.
     */
    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    /**
     * Shows the given camera instead, e.g. after a switch between front and back.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        // Uses the surface already held, so the new camera shows at once without waiting for a
        // surface callback.
        startPreview();
    }

    private void startPreview() {
        // Called from both surface callbacks and from setCamera, so a missing camera has to be a
        // quiet no-op.
        if (camera == null) {
            return;
        }
        // The display must be set before startPreview; a failure, e.g. a surface not ready yet, is
        // only logged and the call goes on without a picture.
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (Exception e) {
            Log.e("CameraPreview", "no preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity stops and releases the camera itself.
    }
}
