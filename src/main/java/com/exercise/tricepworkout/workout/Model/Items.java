package com.exercise.tricepworkout.workout.Model;

/**
 * One row of the exercise list. Type 0 holds an Exercise, any other type a TwoImage.
 */
public class Items {

    private final int type;
    private final Object object;

    public Items(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
