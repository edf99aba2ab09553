/*
 * Shows the exercise list screen. onCreate fills the row list, hands it to a RecyclerAdapter laid
 * out by a LinearLayoutManager, and adds a banner ad into the list_frame container. The list is
 * filled before the adapter is created, and the adapter keeps that same list, so insertion order
 * is display order. The banner's width is computed in dp from the screen width before it loads.
 * Back presses are intercepted by a dialog offering resume, rate and quit, and only quit lets the
 * activity finish.
 */
package com.exercise.tricepworkout.workout;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.exercise.tricepworkout.workout.Adapter.RecyclerAdapter;
import com.exercise.tricepworkout.workout.Model.Exercise;
import com.exercise.tricepworkout.workout.Model.Items;
import com.exercise.tricepworkout.workout.Model.TwoImage;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Exercises extends AppCompatActivity {

    /**
     * Holds one header image followed by fourteen type-0 cards, two of which are the other-apps
     * and rate tiles.
     */
    List<Items> items = new ArrayList<>();

    RecyclerView recyclerView;
    RecyclerAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * One Dialog is reused for every back press; its content and button listeners are set again
     * each time.
     */
    Dialog dialog;
    FrameLayout frameLayout;

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);
        
        // The status bar colour can only be set from API 21. Drawing system bar backgrounds must
        // be enabled and translucent status cleared for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.BLACK);
        }

        dialog = new Dialog(this);
        recyclerView = findViewById(R.id.list_exercise);

        // Must run before the adapter is built so that the first layout already has every row.
        addExercises();

        adapter = new RecyclerAdapter(items, this);
        layoutManager = new LinearLayoutManager(Exercises.this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        frameLayout = findViewById(R.id.list_frame);
        // Created in code rather than in the layout so the adaptive size can be computed at
        // runtime and set before loading.
        mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        frameLayout.addView(mAdView);
        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The ad size has to be set on the AdView before loadAd is called.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, which the adaptive size call expects. For example, 1080 px at
        // density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //Adding All the Exercises to Items List
    private void addExercises(){

        //Adding List Home Screen Image
        TwoImage home_img = new TwoImage(R.drawable.app_main_one);
        // Type 1 selects the image layout in the adapter, and adding it first puts it at position
        // 0, heading the list.
        items.add(new Items(1, home_img));

        // Each exercise card gets a raw animation resource, a display name, a format string and
        // target-muscle text, all read from resources.
        Exercise barbell_full = new Exercise(R.raw.barbell_squat, getResources().getString(R.string.barbell_squat), getResources().getString(R.string.gif_format), getResources().getString(R.string.barbell_target));
        items.add(new Items(0, barbell_full));

        Exercise classic_pushup = new Exercise(R.raw.classic_push_ups, getResources().getString(R.string.classic_push_ups), getResources().getString(R.string.gif_format), getResources().getString(R.string.push_up_target));
        items.add(new Items(0, classic_pushup));

        Exercise diamond_pushup = new Exercise(R.raw.diamond_push_ups, getResources().getString(R.string.diamond_push_ups), getResources().getString(R.string.gif_format), getResources().getString(R.string.diamond_target));
        items.add(new Items(0, diamond_pushup));

        Exercise dumbbell_extension = new Exercise(R.raw.dumbbell_extensions, getResources().getString(R.string.dumbbell_extensions), getResources().getString(R.string.gif_format), getResources().getString(R.string.dumb_ext_target));
        items.add(new Items(0, dumbbell_extension));

        Exercise dumbbell_kickbacks = new Exercise(R.raw.dumbbell_kickbacks, getResources().getString(R.string.dumbbell_kickbacks), getResources().getString(R.string.gif_format), getResources().getString(R.string.dumb_kick_target));
        items.add(new Items(0, dumbbell_kickbacks));

        Exercise reverse_grip_curl = new Exercise(R.raw.dumbbell_reverse_grip_concentration_curl, getResources().getString(R.string.dumbbell_reverse_grip_concentration_curl), getResources().getString(R.string.gif_format), getResources().getString(R.string.dumb_rev_target));
        items.add(new Items(0, reverse_grip_curl));

        //Add other apps to the Exercise list
        Exercise other_apps = new Exercise(R.drawable.ic_android_black_24dp, getResources().getString(R.string.other_apps));
        // Built with only an image and a name; the adapter recognises this tile by its name and
        // applies the special styling, as it does for the rate tile below.
        items.add(new Items(0, other_apps));

        //Add rate to the Exercise list
        Exercise rate_app = new Exercise(R.drawable.ic_baseline_rate_review_24, getResources().getString(R.string.rate_app));
        items.add(new Items(0, rate_app));

        Exercise rope_curls = new Exercise(R.raw.rope_bicep_curls, getResources().getString(R.string.rope_bicep_curls), getResources().getString(R.string.gif_format), getResources().getString(R.string.rope_push_target));
        items.add(new Items(0, rope_curls));

        Exercise french_press = new Exercise(R.raw.triceps_french_press, getResources().getString(R.string.triceps_french_press), getResources().getString(R.string.gif_format), getResources().getString(R.string.french_target));
        items.add(new Items(0, french_press));

        Exercise chair_dips = new Exercise(R.raw.triceps_dips_with_chair, getResources().getString(R.string.triceps_dips_with_one_chair), getResources().getString(R.string.gif_format), getResources().getString(R.string.chair_dips_target));
        items.add(new Items(0, chair_dips));

        Exercise hammer_curl = new Exercise(R.raw.dumbbell_hammer, getResources().getString(R.string.dumbbell_hammer_curl), getResources().getString(R.string.gif_format), getResources().getString(R.string.dumbbell_hammer_target));
        items.add(new Items(0, hammer_curl));

        Exercise preacher_curl = new Exercise(R.raw.barbell_preacher, getResources().getString(R.string.barbell_preacher_curl), getResources().getString(R.string.gif_format), getResources().getString(R.string.barbell_preacher_target));
        items.add(new Items(0, preacher_curl));

        Exercise barbell_curl = new Exercise(R.raw.barbell_curl, getResources().getString(R.string.barbell_curl), getResources().getString(R.string.gif_format), getResources().getString(R.string.barbell_curl_target));
        items.add(new Items(0, barbell_curl));

    }




    /**
     * Back no longer finishes the screen directly; it opens the dialog, and the activity closes
     * only through the quit button.
     */
    @Override
    public void onBackPressed() {
        dialog.setContentView(R.layout.on_back_pressed_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button quit, resume, rate_app;
        quit = dialog.findViewById(R.id.back_quit);
        resume = dialog.findViewById(R.id.back_continue);
        rate_app = dialog.findViewById(R.id.rate_app);

        resume.setOnClickListener(v -> dialog.dismiss());
        rate_app.setOnClickListener(v -> {
            final String appPackageName = getPackageName();
            try {
                // Tries the store app's market scheme first. If no installed app handles it,
                // startActivity throws and the web address is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
        quit.setOnClickListener(v -> {
            // Dismissed before finishing so the dialog is not left attached to a closing window.
            dialog.dismiss();
            // super here is the activity's default back handling, which finishes this screen.
            super.onBackPressed();
        });

        dialog.show();
    }
}
