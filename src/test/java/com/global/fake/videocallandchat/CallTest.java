/*
 * Robolectric tests that drive the call flow on the paused main looper. They cover the delay
 * options on FV_MainActivity and the "MyData" broadcast that ends in a delayed FV_SoundService
 * start, the ringing service with its incoming-call screen, and the video call's buttons. Callers
 * are written straight into the "USER_DETAILS" preferences, and cameras are registered with
 * ShadowCamera before FV_VideoActivity is built. The BusyCamera shadow makes every camera open
 * throw.
 */
package com.global.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/**
 * Scheduling a call, the ringing incoming-call screen and the video call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * The test application; its shadow records broadcasts and started and stopped services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes the same file and keys the app reads, so the screens see caller "Mia" with clip
     * "vid2" without going through the list.
     */
    private void storeCaller() {
        app.getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE).edit()
                .putString("Name", "Mia").putString("Video", "vid2").commit();
    }

    /**
     * Registers a camera with ShadowCamera so the camera count and info include it; facing decides
     * which id counts as front.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void eachDelaySchedulesTheRingAfterThatDelay() {
        // The three arrays are parallel: option i must give delay i in ms and toast text i, e.g.
        // txt_1min gives 60000 and "1 minute".
        int[] options = {R.id.txt_now, R.id.txt_10sec, R.id.txt_30sec, R.id.txt_1min, R.id.txt_5min, R.id.txt_15min};
        int[] delays = {1000, 10000, 30000, 60000, 300000, 900000};
        String[] messages = {"1 second", "10 second", "30 second", "1 minute", "5 minute", "15 minute"};
        for (int i = 0; i < options.length; i++) {
            // A fresh main screen is built for each option because each click finishes the screen.
            ActivityController<FV_MainActivity> screen = Robolectric.buildActivity(FV_MainActivity.class).setup();
            FV_MainActivity main = screen.get();
            main.findViewById(options[i]).performClick();
            assertEquals("You will receive video call in " + messages[i] + ".", ShadowToast.getTextOfLatestToast());
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            assertEquals(delays[i], sent.get(sent.size() - 1).getIntExtra("MyData", 0));
            assertTrue(main.isFinishing());
            // Idling runs the queued work, so the broadcast is delivered and the receiver's
            // delayed post is queued before the clock moves.
            shadowOf(Looper.getMainLooper()).idle();
            // The screen is destroyed before the delay runs out, showing that the ring does not
            // depend on it; the receiver posts with the application context.
            screen.pause().stop().destroy();
            // One ms short of the delay nothing has started, e.g. at 59999 for txt_1min; the next
            // 1 ms must start the service, which pins the delay exactly.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delays[i] - 1));
            assertNull(shadowOf(app).getNextStartedService());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(FV_SoundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }

    @Test
    public void ringOpensTheIncomingCallWhoseAcceptStopsItAndOpensTheVideoCall() {
        storeCaller();
        // Registers the ring resource's URI with ShadowMediaPlayer, with a 1000 ms duration, so
        // the service's player can load and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.ring),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // create() followed by startCommand with flags 0 and start id 1 runs the service as a real
        // start would.
        ServiceController<FV_SoundService> ring = Robolectric.buildService(FV_SoundService.class).create().startCommand(0, 1);
        assertTrue(ring.get().ringPlayer.isLooping());
        assertTrue(ring.get().ringPlayer.isPlaying());
        assertTrue(shadowOf(ring.get().vibrator).isVibrating());

        // The intent the service started is passed to the built activity, so the screen opens as
        // the ring opened it.
        FV_CameraActivity incoming = Robolectric.buildActivity(FV_CameraActivity.class, Screens.assertNext(FV_CameraActivity.class)).setup().get();
        assertEquals("Mia", ((TextView) incoming.findViewById(R.id.text_name)).getText());
        incoming.findViewById(R.id.btnAccept).performClick();
        // Accept both stops the ring service and opens the video call, after which the screen is
        // finishing.
        assertEquals(FV_SoundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Screens.assertNext(FV_VideoActivity.class);
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void declineStopsTheRingAndCloses() {
        // Built with no stored caller and no ring running; decline must still stop the service and
        // start no other screen.
        FV_CameraActivity incoming = Robolectric.buildActivity(FV_CameraActivity.class).setup().get();
        incoming.findViewById(R.id.btnDecline).performClick();
        assertEquals(FV_SoundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(Screens.next());
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void videoCallPlaysTheCallersClipAndItsButtonsWork() {
        storeCaller();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        FV_VideoActivity call = Robolectric.buildActivity(FV_VideoActivity.class).setup().get();
        // The clip path is the stored "Video" value "vid2" as a raw resource of the package.
        assertEquals("android.resource://com.global.fake.videocallandchat/" + R.raw.vid2, shadowOf(call.videoView).getVideoPath());
        // With a front camera at id 1 the call starts on it; the switch then opens the back
        // camera, id 0.
        assertTrue(call.isFrontCamera);
        call.switchButton.performClick();
        assertFalse(call.isFrontCamera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        AudioManager audio = app.getSystemService(AudioManager.class);
        call.micButton.performClick();
        assertTrue(audio.isMicrophoneMute());
        assertTrue(call.micButton.isSelected());
        call.micButton.performClick();
        assertFalse(audio.isMicrophoneMute());
        assertFalse(call.micButton.isSelected());

        // The first click hides the preview as INVISIBLE and the second shows it again.
        call.showVideoButton.performClick();
        assertEquals(View.INVISIBLE, call.cameraPreview.getVisibility());
        call.showVideoButton.performClick();
        assertEquals(View.VISIBLE, call.cameraPreview.getVisibility());

        call.cutButton.performClick();
        assertTrue(call.isFinishing());
    }

    /** A camera that another app holds: every open fails. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        /**
         * Both open() overloads are replaced, so whichever one the activity calls fails.
         */
        @Implementation
        protected static Camera open() {
            return open(0);
        }

        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void busyCameraLeavesTheCallWithoutPreview() {
        storeCaller();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        FV_VideoActivity call = Robolectric.buildActivity(FV_VideoActivity.class).setup().get();
        // The call survives the failed open: camera is null, yet the clip is still set and cut
        // still finishes the screen.
        assertNull(call.camera);
        assertEquals("android.resource://com.global.fake.videocallandchat/" + R.raw.vid2, shadowOf(call.videoView).getVideoPath());
        call.cutButton.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void switchWithOneCameraDoesNothing() {
        // Any registered camera info is cleared first, so exactly one back camera exists.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        FV_VideoActivity call = Robolectric.buildActivity(FV_VideoActivity.class).setup().get();
        Camera camera = call.camera;
        call.switchButton.performClick();
        // With one camera the switch keeps the same Camera object and the back-facing state.
        assertSame(camera, call.camera);
        assertFalse(call.isFrontCamera);
    }
}
