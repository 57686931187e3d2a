/*
 * Stand-in for the ad library's request builder, under the shrunk name that the app calls. No ad
 * service, so the test devices and keywords it is given are not kept.
 */
package com.google.android.gms.ads;

public final class c_2 {
    /** Adds a test device. */
    public c_2 b(final String testDevice) {
        return this;
    }

    /** Adds a keyword. */
    public c_2 a(final String keyword) {
        return this;
    }

    /** Builds the request. */
    public b_2 a() {
        return new b_2();
    }
}
