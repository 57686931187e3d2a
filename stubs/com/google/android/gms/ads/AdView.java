/*
 * Stand-in for the ad library's banner view: a plain view from the layout that keeps the request
 * it is given and its paused or destroyed state. No ad service: it fetches and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private b_2 request;
    private boolean paused;

    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a request. */
    public void a(final b_2 request) {
        this.request = request;
    }

    /** Pauses. */
    public void b() {
        paused = true;
    }

    /** Resumes. */
    public void c() {
        paused = false;
    }

    /** Destroys. */
    public void a() {
        request = null;
    }
}
