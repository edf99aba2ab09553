/*
 * Acts as a splash screen: it hides the navigation bar, initialises Firebase, shows its layout,
 * then waits two seconds on a background thread before opening the exercise list and finishing
 * itself, so back does not return here. It also subscribes to a messaging topic named after the
 * device's first locale, for example en_US.
 */
package com.exercise.tricepworkout.workout;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

public class MainActivity extends Activity {

    TextView sub_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_main);

        sub_title = findViewById(R.id.sub_title);

        sub_title.setText("2.60");

        splash();
        Locale locale;
        // getLocales exists only from API 24, so older versions read the single locale field
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        FirebaseMessaging.getInstance().subscribeToTopic(locale.toString());
    }

    private void splash() {
        Thread timer = new Thread(){
            @Override
            public void run() {
                try {
                    // Waits 2000 ms. An interrupt ends the wait early, and the finally block still
                    // opens the next screen.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }finally {
                    // A splash left by back or recreated on rotation opens nothing.
                    if (!isFinishing() && !isDestroyed()) {
                        Intent intent = new Intent(MainActivity.this, Exercises.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        };
        timer.start();
    }
}
