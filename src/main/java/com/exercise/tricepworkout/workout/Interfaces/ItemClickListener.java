/*
 * Callback contract that hands implementers a clicked View and its integer position.
 */
package com.exercise.tricepworkout.workout.Interfaces;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
