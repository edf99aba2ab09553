package com.exercise.tricepworkout.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashShowsVersionSubscribesAndOpensExercises() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("2.60", ((TextView) activity.findViewById(R.id.sub_title)).getText().toString());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("en_US"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Exercises.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashLeftOrRotatedOpensExercisesOnce() throws InterruptedException {
        MainActivity left = Robolectric.buildActivity(MainActivity.class).setup().get();
        left.finish();
        Robolectric.buildActivity(MainActivity.class).setup().recreate();
        Thread.sleep(3000);
        assertTrue(shadowOf(left).getNextStartedActivity() != null);
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
