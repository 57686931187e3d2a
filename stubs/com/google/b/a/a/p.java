/*
 * Stand-in for the analytics library's tracker, under the shrunk name that the app calls: it marks
 * which screen is started and sends nothing anywhere.
 */
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public final class p {
    private static p instance;

    private Activity startedActivity;

    /** The one tracker. */
    public static synchronized p a(final Context context) {
        if (instance == null)
            instance = new p();
        return instance;
    }

    /** Marks the screen started. */
    public void a(final Activity activity) {
        startedActivity = activity;
    }

    /** Marks the screen stopped. */
    public void a() {
        startedActivity = null;
    }
}
