package com.exercise.tricepworkout.workout.Model;

/**
 * An exercise card: its image resource, name, image format and target muscle. The other-apps and
 * rate-app tiles use the short constructor and have no format or target text.
 */
public class Exercise {

    private final int img_id;
    private final String name;
    private final String img_format;
    private final String tar_muscle;

    public Exercise(int img_id, String name, String img_format, String tar_muscle) {
        this.img_id = img_id;
        this.name = name;
        this.img_format = img_format;
        this.tar_muscle = tar_muscle;
    }

    public Exercise(int img_id, String name) {
        this(img_id, name, null, null);
    }

    public int getImg_id() {
        return img_id;
    }

    public String getName() {
        return name;
    }

    public String getImg_format() {
        return img_format;
    }

    public String getTar_muscle() {
        return tar_muscle;
    }
}
