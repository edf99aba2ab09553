/*
 * Drives ExerciseView in Robolectric by clicking rows of the Exercises list through
 * ExercisesTest's helpers, then checks the detail strings, images, play dialog, store links and
 * the case of an unknown name. openFromList builds ExerciseView from the intent that the list
 * click started, so each check here depends on the list's row order. refuseStore changes the
 * shared application's package manager, so later starts in the same test resolve only to a browser
 * for https links. The store and web tests call it midway to move from the first outcome to the
 * next.
 */
package com.exercise.tricepworkout.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExerciseViewTest {

    /** Each list position with an exercise, and the prefix of the strings ExerciseView shows for it. */
    static final Object[][] EXERCISES = {{1, "barbell"}, {2, "push_up"}, {3, "diamond"}, {4, "dumb_ext"},
            {5, "dumb_kick"}, {6, "dumb_rev"}, {9, "rope_push"}, {10, "french"}, {11, "chair_dips"},
            {12, "dumbbell_hammer"}, {13, "barbell_preacher"}, {14, "barbell_curl"}};

    /**
     * FIELDS and VIEWS are parallel arrays: index i pairs a string suffix with the TextView that
     * must show it. For example, index 0 with the prefix barbell checks barbell_target in
     * target_muscle_info.
     */
    static final String[] FIELDS = {"target", "synergists", "mechanics", "force", "start", "tips"};
    static final int[] VIEWS = {R.id.target_muscle_info, R.id.synergists_info, R.id.mechanics_info,
            R.id.force_info, R.id.starting_position_info, R.id.tips_info};

    /** Makes the store app missing; a browser still opens https links. */
    static void refuseStore() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, a start whose intent no activity handles is not simply
        // recorded, so the store intent stops resolving from here on.
        shadowOf(app).checkActivities(true);
        ComponentName component = new ComponentName("browser", "browser.Main");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        // A browser activity with a VIEW filter for the https scheme only lets https intents
        // resolve while store-scheme intents still find no handler.
        packageManager.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** Clicks the list row at the position and opens the screen that the click asks for. */
    static ExerciseView openFromList(int position) {
        Exercises list = ExercisesTest.open();
        ExercisesTest.row(list, position).performClick();
        // getNextStartedActivity takes the intent that the list click started, so ExerciseView
        // gets exactly the extras the list sends.
        return Robolectric.buildActivity(ExerciseView.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    static String text(ExerciseView activity, int id) {
        return ExercisesTest.text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Drawables are compared by their top-left pixel, which assumes both are BitmapDrawables.
     */
    static int colour(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    @Test
    public void eachExerciseShowsItsOwnDetails() {
        for (Object[] exercise : EXERCISES) {
            ExerciseView activity = openFromList((Integer) exercise[0]);
            String name = activity.getIntent().getStringExtra("name");
            assertEquals(name, text(activity, R.id.exercise_name));
            for (int i = 0; i < FIELDS.length; i++) {
                // String names are built as prefix_field, e.g. barbell plus target gives
                // barbell_target. The exercise name is the assertion message, so a failure shows
                // which entry broke.
                int id = activity.getResources().getIdentifier(exercise[1] + "_" + FIELDS[i], "string", activity.getPackageName());
                assertEquals(name, activity.getString(id), text(activity, VIEWS[i]));
            }
            // The expected image comes from the image_id extra sent by the list. The gif view must
            // show it while the plain exercise_img stays invisible, and the frame's first child
            // must be the banner.
            int expected = colour(activity.getDrawable(activity.getIntent().getIntExtra("image_id", -1)));
            assertEquals(expected, colour(((ImageView) activity.findViewById(R.id.exercise_img_gif)).getDrawable()));
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.exercise_img).getVisibility());
            assertTrue(((FrameLayout) activity.findViewById(R.id.exercise_view_frame)).getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void playButtonOpensDialogWithImageNameAndStart() {
        // Position 10 is the french entry, so the dialog must show the french press image, its
        // name and the french start text.
        ExerciseView activity = openFromList(10);
        activity.findViewById(R.id.floatingActionButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.play_gif_image);
        assertEquals(colour(activity.getDrawable(R.raw.triceps_french_press)), colour(image.getDrawable()));
        assertEquals(activity.getString(R.string.triceps_french_press), ExercisesTest.text(dialog.getWindow().getDecorView(), R.id.play_exercise_name));
        assertEquals(activity.getString(R.string.french_start), ExercisesTest.text(dialog.getWindow().getDecorView(), R.id.play_exercise_start));
    }

    @Test
    public void otherAppsOpensStoreSearchThenWebThenToast() {
        // Position 7 is the other-apps tile: it starts a store search and finishes ExerciseView at
        // once. Three passes follow: store present, then only the https browser, then no handler
        // at all.
        ExerciseView activity = openFromList(7);
        assertEquals("market://search?q=pub:Demo Fitness Studio", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        refuseStore();
        activity = openFromList(7);
        assertEquals("https://play.google.com/store/apps/developer?id=Demo+Fitness+Studio",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Removing the browser leaves nothing to handle either link, so the third open must fall
        // back to a toast with the app name.
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName("browser", "browser.Main"));
        activity = openFromList(7);
        assertEquals(activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAppOpensStorePageThenWeb() {
        // Position 8 is the rate-app tile: first the store details page, then the https details
        // page after refuseStore.
        ExerciseView activity = openFromList(8);
        assertEquals("market://details?id=com.exercise.tricepworkout.workout", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());

        refuseStore();
        activity = openFromList(8);
        assertEquals("https://play.google.com/store/apps/details?id=com.exercise.tricepworkout.workout",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void unknownNameLeavesFieldsEmptyAndButtonIdle() {
        // Built directly with a name that matches no exercise, so every detail view must stay
        // empty and the play button gets no click listener.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseView.class)
                .putExtra("image_id", R.raw.barbell_curl).putExtra("name", "Unknown").putExtra("img_format", "gif");
        ExerciseView activity = Robolectric.buildActivity(ExerciseView.class, intent).setup().get();
        for (int view : VIEWS) {
            assertEquals("", text(activity, view));
        }
        assertFalse(activity.findViewById(R.id.floatingActionButton).hasOnClickListeners());
    }
}
