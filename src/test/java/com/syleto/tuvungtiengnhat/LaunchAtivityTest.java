/*
 * Checks the splash timing against main-looper time. 2900 ms after setup nothing has started and
 * the splash is still open; 100 ms later it has started MainActivity and is finishing. idleFor
 * runs only tasks due within the given span, which is what lets the two checks sit on either side
 * of the three-second mark.
 */
package com.syleto.tuvungtiengnhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchAtivityTest {
    @Test
    public void splashHandsOverToHomeAfterThreeSeconds() {
        LaunchAtivity splash = Robolectric.buildActivity(LaunchAtivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
