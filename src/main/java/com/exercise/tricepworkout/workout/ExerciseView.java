/*
 * Shows the detail screen for one exercise, chosen by three extras of the launching intent: an
 * image resource id, a display name and an image format. When the format matches the GIF format
 * string, the name is compared case-insensitively against a fixed chain of exercise-name strings.
 * The first match fills six info text views from that exercise's strings and wires the floating
 * button to open a dialog that replays the same image. Two other names instead open a store page
 * and finish the activity. Afterwards onCreate sets the title and plain image, adds a banner ad
 * sized to the screen width and starts loading it, and onDestroy dismisses the shared dialog.
 */
package com.exercise.tricepworkout.workout;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Activity that holds the views looked up in onCreate and the intent values read there, so the
 * click listeners built in onCreate can read them later.
 */
public class ExerciseView extends AppCompatActivity {

    /**
     * Read from the "name" and "img_format" extras. Either is null when its extra is absent, which
     * is why the GIF test and each name test check for null before comparing.
     */
    String name, image_format;

    /**
     * Drawable resource id from the "image_id" extra, or -1 when the extra is absent. The same id
     * feeds the GIF view, the dialog image and the plain image view.
     */
    int image_id;

    /**
     * The six info views are filled only in the GIF branch when the name matches one of the known
     * exercises; otherwise they keep whatever text the layout gives them.
     */
    TextView title, target_info, synergists_info, mechanics_info, force_info, start_info, tips_info;

    /**
     * Plain image view, shown when the GIF view is not made visible.
     */
    ImageView imageView;

    /**
     * Animated image view, made visible only when the format extra matches the GIF format string.
     */
    GifImageView gifImageView;

    /**
     * Gets a click listener only when a GIF exercise name matches; otherwise this method attaches
     * no action to it.
     */
    FloatingActionButton actionButton;

    /**
     * One dialog per activity, shared by whichever listener is attached and re-filled on every
     * click.
     */
    Dialog dialog;

    /**
     * The banner view is created in code rather than in the layout, then added to frameLayout
     * before the ad is requested.
     */
    AdView mAdView;
    FrameLayout frameLayout;


    /**
     * Reads the intent, picks one branch by format and name, then sets the shared title, image and
     * banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since they look up views in the layout it
        // inflates.
        setContentView(R.layout.activity_exercise_view);
        imageView = findViewById(R.id.exercise_img);
        title = findViewById(R.id.exercise_name);
        gifImageView = findViewById(R.id.exercise_img_gif);
        target_info = findViewById(R.id.target_muscle_info);
        synergists_info = findViewById(R.id.synergists_info);
        mechanics_info = findViewById(R.id.mechanics_info);
        force_info = findViewById(R.id.force_info);
        start_info = findViewById(R.id.starting_position_info);
        tips_info = findViewById(R.id.tips_info);
        actionButton = findViewById(R.id.floatingActionButton);
        // Built with the activity as its context, so the dialog belongs to this activity's window;
        // onDestroy dismisses it.
        dialog = new Dialog(this);

        if (getIntent() != null) {
            // Defaults to -1 when the extra is missing; that value still reaches setImageResource
            // in every image path.
            image_id = getIntent().getIntExtra("image_id", -1);
            name = getIntent().getStringExtra("name");
            image_format = getIntent().getStringExtra("img_format");

            // The null check must come first, because equalsIgnoreCase is called on image_format.
            // A format extra in any letter case that equals the gif_format string enters this
            // branch.
            if (image_format != null && image_format.equalsIgnoreCase(getResources().getString(R.string.gif_format))) {
                // INVISIBLE hides the plain image but keeps its layout space, unlike GONE.
                imageView.setVisibility(View.INVISIBLE);
                gifImageView.setVisibility(View.VISIBLE);
                // The GIF view is given the same resource id that the plain image view receives
                // later in onCreate.
                gifImageView.setImageResource(image_id);
                title.setText(name);

                // Each test compares against a string resource, so the names match in the current
                // locale's resources. The chain stops at the first match, and a name that matches
                // none leaves the info views and the button untouched.
                if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.barbell_squat))) {
                    // The lambda reads the image_id field when tapped, not when it is created.
                    // Here that gives the same value, because the field is set only once above.
                    actionButton.setOnClickListener(v -> {
                        // Setting the content on every click inflates a fresh copy of the dialog
                        // layout, so the lookups below find new views each time.
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        // A transparent window background leaves only the dialog layout's own
                        // drawing visible.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        // This local title shadows the activity's title field, so only the
                        // dialog's heading changes.
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        // The dialog heading comes from the resource, not from the raw name extra,
                        // so it shows the resource's letter case even when the extra differed only
                        // in case.
                        title.setText(getResources().getString(R.string.barbell_squat));
                        // The dialog shows the same starting-position string that start_info shows
                        // on the screen.
                        start.setText(getResources().getString(R.string.barbell_start));
                        dialog.show();
                    });

                    // Every matching branch fills the six views in the same order: target,
                    // synergists, mechanics, force, start and tips, each from its exercise's
                    // string key.
                    target_info.setText(getResources().getString(R.string.barbell_target));
                    synergists_info.setText(getResources().getString(R.string.barbell_synergists));
                    mechanics_info.setText(getResources().getString(R.string.barbell_mechanics));
                    force_info.setText(getResources().getString(R.string.barbell_force));
                    start_info.setText(getResources().getString(R.string.barbell_start));
                    tips_info.setText(getResources().getString(R.string.barbell_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.classic_push_ups))) {

                    // Same listener shape as the squat branch. Only the heading and
                    // starting-position strings differ, and the same is true of every later
                    // branch.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.classic_push_ups));
                        start.setText(getResources().getString(R.string.push_up_start));
                        dialog.show();
                    });

                    // Push-up texts all come from the push_up_ string keys.
                    target_info.setText(getResources().getString(R.string.push_up_target));
                    synergists_info.setText(getResources().getString(R.string.push_up_synergists));
                    mechanics_info.setText(getResources().getString(R.string.push_up_mechanics));
                    force_info.setText(getResources().getString(R.string.push_up_force));
                    start_info.setText(getResources().getString(R.string.push_up_start));
                    tips_info.setText(getResources().getString(R.string.push_up_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.diamond_push_ups))) {
                    // Diamond push-ups use the diamond_ keys for the dialog start text and all six
                    // info views.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.diamond_push_ups));
                        start.setText(getResources().getString(R.string.diamond_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.diamond_target));
                    synergists_info.setText(getResources().getString(R.string.diamond_synergists));
                    mechanics_info.setText(getResources().getString(R.string.diamond_mechanics));
                    force_info.setText(getResources().getString(R.string.diamond_force));
                    start_info.setText(getResources().getString(R.string.diamond_start));
                    tips_info.setText(getResources().getString(R.string.diamond_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.dumbbell_extensions))) {
                    // Dumbbell extensions take their texts from the dumb_ext_ string keys.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.dumbbell_extensions));
                        start.setText(getResources().getString(R.string.dumb_ext_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.dumb_ext_target));
                    synergists_info.setText(getResources().getString(R.string.dumb_ext_synergists));
                    mechanics_info.setText(getResources().getString(R.string.dumb_ext_mechanics));
                    force_info.setText(getResources().getString(R.string.dumb_ext_force));
                    start_info.setText(getResources().getString(R.string.dumb_ext_start));
                    tips_info.setText(getResources().getString(R.string.dumb_ext_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.dumbbell_kickbacks))) {
                    // Dumbbell kickbacks take their texts from the dumb_kick_ string keys.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.dumbbell_kickbacks));
                        start.setText(getResources().getString(R.string.dumb_kick_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.dumb_kick_target));
                    synergists_info.setText(getResources().getString(R.string.dumb_kick_synergists));
                    mechanics_info.setText(getResources().getString(R.string.dumb_kick_mechanics));
                    force_info.setText(getResources().getString(R.string.dumb_kick_force));
                    start_info.setText(getResources().getString(R.string.dumb_kick_start));
                    tips_info.setText(getResources().getString(R.string.dumb_kick_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.dumbbell_reverse_grip_concentration_curl))) {
                    // This exercise takes its texts from the dumb_rev_ string keys.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.dumbbell_reverse_grip_concentration_curl));
                        start.setText(getResources().getString(R.string.dumb_rev_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.dumb_rev_target));
                    synergists_info.setText(getResources().getString(R.string.dumb_rev_synergists));
                    mechanics_info.setText(getResources().getString(R.string.dumb_rev_mechanics));
                    force_info.setText(getResources().getString(R.string.dumb_rev_force));
                    start_info.setText(getResources().getString(R.string.dumb_rev_start));
                    tips_info.setText(getResources().getString(R.string.dumb_rev_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.rope_bicep_curls))) {
                    // This branch matches the rope_bicep_curls name but fills the dialog and the
                    // info views from the rope_push_ string keys.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.rope_bicep_curls));
                        start.setText(getResources().getString(R.string.rope_push_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.rope_push_target));
                    synergists_info.setText(getResources().getString(R.string.rope_push_synergists));
                    mechanics_info.setText(getResources().getString(R.string.rope_push_mechanics));
                    force_info.setText(getResources().getString(R.string.rope_push_force));
                    start_info.setText(getResources().getString(R.string.rope_push_start));
                    tips_info.setText(getResources().getString(R.string.rope_push_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.triceps_french_press))) {
                    // The French press uses the french_ keys for all of its texts.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.triceps_french_press));
                        start.setText(getResources().getString(R.string.french_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.french_target));
                    synergists_info.setText(getResources().getString(R.string.french_synergists));
                    mechanics_info.setText(getResources().getString(R.string.french_mechanics));
                    force_info.setText(getResources().getString(R.string.french_force));
                    start_info.setText(getResources().getString(R.string.french_start));
                    tips_info.setText(getResources().getString(R.string.french_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.triceps_dips_with_one_chair))) {
                    // Chair dips use the chair_dips_ keys for all of their texts.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.triceps_dips_with_one_chair));
                        start.setText(getResources().getString(R.string.chair_dips_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.chair_dips_target));
                    synergists_info.setText(getResources().getString(R.string.chair_dips_synergists));
                    mechanics_info.setText(getResources().getString(R.string.chair_dips_mechanics));
                    force_info.setText(getResources().getString(R.string.chair_dips_force));
                    start_info.setText(getResources().getString(R.string.chair_dips_start));
                    tips_info.setText(getResources().getString(R.string.chair_dips_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.dumbbell_hammer_curl))) {
                    // The hammer curl uses the dumbbell_hammer_ keys for all of its texts.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.dumbbell_hammer_curl));
                        start.setText(getResources().getString(R.string.dumbbell_hammer_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.dumbbell_hammer_target));
                    synergists_info.setText(getResources().getString(R.string.dumbbell_hammer_synergists));
                    mechanics_info.setText(getResources().getString(R.string.dumbbell_hammer_mechanics));
                    force_info.setText(getResources().getString(R.string.dumbbell_hammer_force));
                    start_info.setText(getResources().getString(R.string.dumbbell_hammer_start));
                    tips_info.setText(getResources().getString(R.string.dumbbell_hammer_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.barbell_preacher_curl))) {
                    // The preacher curl uses the barbell_preacher_ keys, which differ from the
                    // plain barbell_ keys used by the squat branch.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.barbell_preacher_curl));
                        start.setText(getResources().getString(R.string.barbell_preacher_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.barbell_preacher_target));
                    synergists_info.setText(getResources().getString(R.string.barbell_preacher_synergists));
                    mechanics_info.setText(getResources().getString(R.string.barbell_preacher_mechanics));
                    force_info.setText(getResources().getString(R.string.barbell_preacher_force));
                    start_info.setText(getResources().getString(R.string.barbell_preacher_start));
                    tips_info.setText(getResources().getString(R.string.barbell_preacher_tips));

                } else if (name != null && name.equalsIgnoreCase(getResources().getString(R.string.barbell_curl))) {
                    // The barbell curl uses the barbell_curl_ keys for all of its texts.
                    actionButton.setOnClickListener(v -> {
                        dialog.setContentView(R.layout.play_exercise_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView image = dialog.findViewById(R.id.play_gif_image);
                        TextView title = dialog.findViewById(R.id.play_exercise_name);
                        TextView start = dialog.findViewById(R.id.play_exercise_start);

                        image.setImageResource(image_id);
                        title.setText(getResources().getString(R.string.barbell_curl));
                        start.setText(getResources().getString(R.string.barbell_curl_start));
                        dialog.show();
                    });

                    target_info.setText(getResources().getString(R.string.barbell_curl_target));
                    synergists_info.setText(getResources().getString(R.string.barbell_curl_synergists));
                    mechanics_info.setText(getResources().getString(R.string.barbell_curl_mechanics));
                    force_info.setText(getResources().getString(R.string.barbell_curl_force));
                    start_info.setText(getResources().getString(R.string.barbell_curl_start));
                    tips_info.setText(getResources().getString(R.string.barbell_curl_tips));
                }
            } else if (this.name.equalsIgnoreCase(getResources().getString(R.string.other_apps))) {
                // finish() only asks the system to close the activity. The store intent below
                // still starts, and the rest of onCreate still runs afterwards.
                finish();
                // Tries the store app's search link first, then the developer web page, and shows
                // a toast if neither can be opened.
                myIntentToDeveloperPage();
            } else if (this.name.equalsIgnoreCase(getResources().getString(R.string.rate_app))) {

                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // The market scheme is handled by an installed store app. When nothing can
                    // handle it, ActivityNotFoundException is thrown and the web store URL is
                    // tried instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // The fallback is not wrapped in a try, so any exception it throws leaves
                    // onCreate.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                // Runs only after one of the two launches returns without throwing, so the
                // activity closes after handing off to the store.
                finish();
            }
        }
        // This block runs after every branch, including the GIF branch and the store branches that
        // already called finish(). It loads image_id into imageView, which stays hidden behind a
        // shown GIF. It also sets the title again from the raw extra.
        if (gifImageView.getVisibility() != View.VISIBLE) imageView.setVisibility(View.VISIBLE);
        // Sets the title even when name is null, which leaves the title empty.
        title.setText(name);
        // Runs even in the GIF branch, where imageView stays INVISIBLE and this image is not seen.
        imageView.setImageResource(image_id);

        // Container in the layout that receives the banner added in code.
        frameLayout = findViewById(R.id.exercise_view_frame);
        mAdView = new AdView(this);
        // The ad unit id has to be set before loadAd is called in loadBanner.
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Added with default layout parameters, so the frame's layout attributes decide where the
        // banner sits.
        frameLayout.addView(mAdView);

        // Called last, after the banner view is attached to the frame.
        loadBanner();
    }

    /**
     * Dismisses the shared dialog before the activity is torn down, so its window does not outlive
     * the activity that owns it.
     */
    @Override
    protected void onDestroy() {
        dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Builds a default request, then sets the size before loading. The size must be fixed before
     * loadAd runs.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The adaptive size depends on the current screen width, computed in getAdSize.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }
    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner
     * API. For example, 1080 pixels at density 2.75 gives 392.7, which the cast truncates to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place with the default display's size and density.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast drops the fraction rather than rounding, so the width passed on never
        // exceeds the real width.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Opens the publisher's page in the store and tries two links in order. Each attempt goes
     * through MyStart, so a missing handler leads to the next step instead of an exception.
     */
    private void myIntentToDeveloperPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Store-app search link for the publisher; it is parsed as given, without encoding.
        String appLink = "market://search?q=pub:Demo Fitness Studio";
        intent.setData(Uri.parse(appLink));

        // If no installed app handles the market link, the same intent is reused with the web
        // developer page as its data.
        if (!MyStart(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Demo+Fitness+Studio"));
            // If neither link can be opened, a short toast shows the app name string.
            if (!MyStart(intent))
                Toast.makeText(this, getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when startActivity returns and false when no activity handles the intent. Only
     * ActivityNotFoundException is caught; any other exception reaches the caller.
     */
    private boolean MyStart(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
