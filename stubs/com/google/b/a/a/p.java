/*
 * Stand-in for the analytics library's tracker, under the shrunk name that the app calls: screen
 * starts and stops are sent nowhere.
 */
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;

public final class p {
    private static p instance;

    /** The one tracker. */
    public static synchronized p a(final Context context) {
        if (instance == null)
            instance = new p();
        return instance;
    }

    /** Marks the screen started. */
    public void a(final Activity activity) {
    }

    /** Marks the screen stopped. */
    public void a() {
    }
}
