/*
 * Stand-in for the ad library's ad request, under the shrunk name that the app calls: the test
 * devices and keywords that c_2 gathered. No ad service.
 */
package com.google.android.gms.ads;

import java.util.List;

public final class b_2 {
    final List<String> testDevices;
    final List<String> keywords;

    b_2(final List<String> testDevices, final List<String> keywords) {
        this.testDevices = testDevices;
        this.keywords = keywords;
    }
}
