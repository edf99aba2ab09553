/*
 * Tests the splash screen: it shows the version, subscribes to a locale topic, and after a timer
 * starts Exercises and finishes. awaitFinishing polls for the finish rather than driving the
 * looper. The second test finishes one splash early and checks that it still starts Exercises
 * exactly once.
 */
package com.exercise.tricepworkout.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Waits up to five seconds for the splash's timer, which starts Exercises and then finishes. */
    static void awaitFinishing(Activity activity) throws InterruptedException {
        // Allows at most 100 sleeps of 50 ms, which is five seconds, and leaves early once
        // finishing. It does not fail on timeout; the asserts after it do.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void splashShowsVersionSubscribesAndOpensExercises() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("2.60", ((TextView) activity.findViewById(R.id.sub_title)).getText().toString());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("en_US"));
        // Nothing is started before the timer fires.
        assertNull(shadowOf(activity).getNextStartedActivity());

        awaitFinishing(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Exercises.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashLeftOrRotatedOpensExercisesOnce() throws InterruptedException {
        MainActivity left = Robolectric.buildActivity(MainActivity.class).setup().get();
        left.finish();
        // Waiting on a second, recreated splash gives the first one's timer time to fire. The
        // first read of left must find a start and the second read none, so left started Exercises
        // once.
        awaitFinishing(Robolectric.buildActivity(MainActivity.class).setup().recreate().get());
        assertTrue(shadowOf(left).getNextStartedActivity() != null);
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
