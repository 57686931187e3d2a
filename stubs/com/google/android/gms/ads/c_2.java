/*
 * Stand-in for the ad library's request builder, under the shrunk name that the app calls.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private final List<String> testDevices = new ArrayList<String>();
    private final List<String> keywords = new ArrayList<String>();

    /** Adds a test device. */
    public c_2 b(final String testDevice) {
        testDevices.add(testDevice);
        return this;
    }

    /** Adds a keyword. */
    public c_2 a(final String keyword) {
        keywords.add(keyword);
        return this;
    }

    /** Builds the request. */
    public b_2 a() {
        return new b_2(new ArrayList<String>(testDevices), new ArrayList<String>(keywords));
    }
}
