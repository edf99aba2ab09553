package com.exercise.tricepworkout.workout.Model;

/**
 * The header row of the exercise list: one drawable id, shown in the header's ImageView.
 */
public class TwoImage {

    private final int imageId;

    public TwoImage(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }
}
