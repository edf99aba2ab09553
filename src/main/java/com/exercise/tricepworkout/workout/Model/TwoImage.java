package com.exercise.tricepworkout.workout.Model;

/**
 * The header row of the exercise list: one drawable id, shown in the header's ImageView.
 */
public class TwoImage {

    private final int imageView;

    public TwoImage(int imageView) {
        this.imageView = imageView;
    }

    public int getImageView() {
        return imageView;
    }
}
