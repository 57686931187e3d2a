/*
 * Stand-in for the ad library's ad request, under the shrunk name that the app calls. No ad
 * service, so it carries nothing.
 */
package com.google.android.gms.ads;

public final class b_2 {
    b_2() {
    }
}
