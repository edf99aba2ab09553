/*
 * Stand-in for Firebase Cloud Messaging: push messaging needs Google's servers and the maker's
 * project keys, and Firebase is not on Maven Central. It keeps the topics subscribed to, so that a
 * test can read them; like the real one, it needs the default FirebaseApp first.
 */
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public Set<String> getTopics() {
        return topics;
    }
}
