/*
 * Checks the Exercises list screen in Robolectric: its fifteen rows, how cards and special tiles
 * render after scrolling, the intent a card click sends, and the back dialog. ExerciseViewTest
 * also uses open, row and text, so the row positions fixed here decide which screen each position
 * opens there. row scrolls before reading a holder because findViewHolderForAdapterPosition
 * returns only rows that have been laid out.
 */
package com.exercise.tricepworkout.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    static Exercises open() {
        return Robolectric.buildActivity(Exercises.class).setup().get();
    }

    /** Scrolls the list to the row and returns its view. */
    static View row(Exercises activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list_exercise);
        list.scrollToPosition(position);
        // Runs the posted layout pass so that the scrolled-to row has a view holder. Without it
        // the lookup below can return null.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsHeaderCardsAndBanner() {
        Exercises activity = open();
        RecyclerView list = activity.findViewById(R.id.list_exercise);
        // There are fifteen rows: the header at 0, exercise cards at 1 to 6 and 9 to 14, the
        // other-apps tile at 7 and the rate-app tile at 8.
        assertEquals(15, list.getAdapter().getItemCount());
        assertTrue(row(activity, 0).findViewById(R.id.big_image_view) != null);
        View first = row(activity, 1);
        assertEquals(activity.getString(R.string.barbell_squat), text(first, R.id.ex_name));
        assertEquals(activity.getString(R.string.barbell_target), text(first, R.id.target_list_info));
        // Row 7 is a tile: its text shows in special_text and the name field is hidden.
        View tile = row(activity, 7);
        assertEquals(activity.getString(R.string.other_apps), text(tile, R.id.special_text));
        assertEquals(View.VISIBLE, tile.findViewById(R.id.special_text).getVisibility());
        assertEquals(View.INVISIBLE, tile.findViewById(R.id.ex_name).getVisibility());
        assertTrue(((FrameLayout) activity.findViewById(R.id.list_frame)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void scrolledCardsShowTheirOwnNamesNotTileText() {
        Exercises activity = open();
        RecyclerView list = activity.findViewById(R.id.list_exercise);
        // Forty scrolls of 100 pixels recycle views, so holders that showed tiles get rebound to
        // cards. The loop below checks that no tile state (visible special_text, hidden name,
        // radius of 15 or more) is left on cards 9 to 14.
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 100);
        }
        View last = row(activity, 14);
        assertEquals(activity.getString(R.string.barbell_curl), text(last, R.id.ex_name));
        for (int position = 9; position <= 14; position++) {
            View card = row(activity, position);
            assertEquals(View.VISIBLE, card.findViewById(R.id.ex_name).getVisibility());
            assertTrue(card.findViewById(R.id.special_text).getVisibility() != View.VISIBLE);
            assertTrue(((CardView) card).getRadius() < 15);
        }
    }

    @Test
    public void clickingACardOpensItsExercise() {
        Exercises activity = open();
        // Row 1 is the barbell squat card. Its click must carry the raw image id, the name and the
        // gif format as extras.
        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseView.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.raw.barbell_squat, intent.getIntExtra("image_id", -1));
        assertEquals(activity.getString(R.string.barbell_squat), intent.getStringExtra("name"));
        assertEquals("gif", intent.getStringExtra("img_format"));
    }

    @Test
    public void backDialogContinuesRatesAndQuits() {
        Exercises activity = open();
        // The back dialog is opened twice. Continue dismisses the first. On the second, rate app
        // tries the store page and, after refuseStore, the https page, and quit then finishes the
        // activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.back_continue).performClick();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_app).performClick();
        assertEquals("market://details?id=com.exercise.tricepworkout.workout",
                shadowOf(activity).getNextStartedActivity().getDataString());
        ExerciseViewTest.refuseStore();
        dialog.findViewById(R.id.rate_app).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.exercise.tricepworkout.workout",
                shadowOf(activity).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.back_quit).performClick();
        assertTrue(activity.isFinishing());
    }
}
