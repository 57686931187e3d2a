/*
 * Stand-in for the ad library's banner view: a plain view from the layout. No ad service: it
 * fetches and shows no ad, so loading, pausing, resuming and destroying do nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a request. */
    public void a(final b_2 request) {
    }

    /** Pauses. */
    public void b() {
    }

    /** Resumes. */
    public void c() {
    }

    /** Destroys. */
    public void a() {
    }
}
