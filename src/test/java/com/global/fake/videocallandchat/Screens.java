package com.global.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests read off the host: the next screen the app asked for, after the main looper ran.
 */
final class Screens {

    /**
     * Runs the main looper first, so starts it posted are seen. Each started intent comes back
     * once, then null when none is left.
     */
    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Throws when no screen was started.
     */
    static Intent assertNext(Class<?> screen) {
        Intent next = next();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
