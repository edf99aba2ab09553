/*
 * Stand-in for Firebase's FirebaseApp: push messaging needs Google's servers and the maker's
 * project keys, and Firebase is not on Maven Central. It only records that the default app exists.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized.");
        }
        return instance;
    }
}
