/*
 * Feeds a RecyclerView from a list of Items whose type picks the row: type 0 builds an exercise
 * card, and any other type builds a full-width image. onCreateViewHolder and onBindViewHolder both
 * branch on the value from getItemViewType, so the holder cast in onBindViewHolder matches the
 * holder built for that type. Each bind also starts an interstitial ad load that fills a shared
 * field. When an exercise card is clicked, it shows that ad if one has arrived, then opens the
 * exercise detail screen with a shared-element transition.
 */
package com.exercise.tricepworkout.workout.Adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.exercise.tricepworkout.workout.ExerciseView;
import com.exercise.tricepworkout.workout.Interfaces.ItemClickListener;
import com.exercise.tricepworkout.workout.Model.Exercise;
import com.exercise.tricepworkout.workout.Model.Items;
import com.exercise.tricepworkout.workout.Model.TwoImage;
import com.exercise.tricepworkout.workout.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied, so the adapter sees the caller's list. An entry
     * of type 0 must hold an Exercise and any other type a TwoImage, or the casts in
     * onBindViewHolder fail at runtime.
     */
    private final List<Items> items;
    private final Context context;

    /**
     * Written by the load callback and read by card click handlers at click time. It is null until
     * the first load succeeds and is replaced by each later successful load.
     */
    private InterstitialAd mInterstitialAd;

    public RecyclerAdapter(List<Items> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. In the list built by Exercises, position 0 has type
        // 1 and gets the first_image layout, and every other position has type 0 and gets
        // exercises_list.
        switch (viewType){
            case 0:
                // Inflated with the parent for its layout params but not attached, since
                // RecyclerView adds the row itself.
                return new RecyclerViewHolderOne(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercises_list, parent, false));
            default:
                return new RecyclerViewHolderTwo(LayoutInflater.from(parent.getContext()).inflate(R.layout.first_image, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AdRequest adRequest = new AdRequest.Builder().build();

        // A new load starts on every bind, including rebinds while scrolling. Whichever load
        // completes last overwrites the field.
        InterstitialAd.load(context,"ca-app-pub-0000000000000000/1111111111", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }
        });
        switch (getItemViewType(position)){
            case 0:
                // The object's class must agree with the item's type, because this cast is only
                // checked at runtime.
                Exercise exercise = (Exercise) items.get(position).getObject();
                RecyclerViewHolderOne viewHolderOne = (RecyclerViewHolderOne) holder;
                viewHolderOne.setOneData(exercise);
                break;
            default:
                TwoImage twoImage = (TwoImage) items.get(position).getObject();
                RecyclerViewHolderTwo twoHolder = (RecyclerViewHolderTwo) holder;
                twoHolder.setTwoData(twoImage);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static because it uses no adapter state; it only shows the image resource of a TwoImage.
     */
    static class RecyclerViewHolderTwo extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final ImageView imageView;

        public RecyclerViewHolderTwo(View itemView) {
            super(itemView);
            imageView =  itemView.findViewById(R.id.big_image_view);
            itemView.setOnClickListener(this);
        }

        void setTwoData(TwoImage twoImage) {
            imageView.setImageResource(twoImage.getImageId());
        }

        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Non-static so that setOneData and the click handler can reach the adapter's context and
     * mInterstitialAd.
     */
    class RecyclerViewHolderOne extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView imageView;
        public TextView textView, target_text, target_title, special_txt;
        private ItemClickListener itemClickListener;
        private CardView cardView;
        /**
         * The background and radius are saved from the inflated layout so that a recycled holder
         * can be restored after it showed a special tile.
         */
        private final Drawable cardBackground;
        private final float cardRadius;


        public RecyclerViewHolderOne(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.normal_exercises);
            imageView = itemView.findViewById(R.id.ex_img);
            textView = itemView.findViewById(R.id.ex_name);
            target_text = itemView.findViewById(R.id.target_list_info);
            target_title = itemView.findViewById(R.id.target_list);
            special_txt = itemView.findViewById(R.id.special_text);
            cardBackground = cardView.getBackground();
            cardRadius = cardView.getRadius();
            itemView.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            // Forwards to the listener installed by setOneData, passing the holder's adapter
            // position as the second argument.
            itemClickListener.onClick(v, getAbsoluteAdapterPosition());
        }

        void setOneData(Exercise exerciseObj) {
            imageView.setImageResource(exerciseObj.getImg_id());
            textView.setText(exerciseObj.getName());
            target_text.setText(exerciseObj.getTar_muscle());

            // Special tiles are recognised by name, compared case-insensitively with the
            // other_apps and rate_app strings. Changing either string changes which cards get the
            // tile styling.
            if (exerciseObj.getName().equalsIgnoreCase(context.getResources().getString(R.string.other_apps)) || exerciseObj.getName().equalsIgnoreCase(context.getResources().getString(R.string.rate_app))){
                imageView.setPadding(30, 30, 30, 30);
                target_title.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.INVISIBLE);
                target_text.setVisibility(View.INVISIBLE);
                cardView.setRadius(15);
                cardView.setBackgroundResource(R.drawable.insta_background);
                special_txt.setVisibility(View.VISIBLE);
                special_txt.setText(exerciseObj.getName());

            }else{
                target_text.setText(exerciseObj.getTar_muscle());
                // Cards share one view type, so a holder that showed a tile is undone here.
                imageView.setPadding(0, 0, 0, 0);
                target_title.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                target_text.setVisibility(View.VISIBLE);
                cardView.setBackground(cardBackground);
                cardView.setRadius(cardRadius);
                special_txt.setVisibility(View.GONE);
            }

            // A fresh listener is installed on each bind and captures this exercise, so after
            // recycling, a click opens the exercise now shown rather than an earlier one.
            setItemClickListener((v, position) -> {
                // The ad is shown only if a load has finished; otherwise the click goes straight
                // to the detail screen.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show((Activity) context);
                }

                // Each pair ties a view on this card to a transition name. The detail screen's
                // views need matching names for the shared-element animation to link them.
                Pair[] pairs = new Pair[4];

                pairs[0] = new Pair<View, String>(imageView, "exercise_img");
                pairs[1] = new Pair<View, String>(textView, "exercise_name");
                pairs[2] = new Pair<View, String>(target_title, "target_title");
                pairs[3] = new Pair<View, String>(target_text, "target_value");
                Intent intent = new Intent(context, ExerciseView.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extras are keyed by plain strings, so the receiving screen must read them
                // under the same spellings.
                intent.putExtra("image_id", exerciseObj.getImg_id());
                intent.putExtra("name", exerciseObj.getName());
                intent.putExtra("img_format", exerciseObj.getImg_format());

                // Requires context to be an Activity, as the ad's show call above does; Exercises
                // passes the activity itself as the adapter's context.
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, pairs);
                context.startActivity(intent, activityOptions.toBundle());
            });
        }
    }



}
