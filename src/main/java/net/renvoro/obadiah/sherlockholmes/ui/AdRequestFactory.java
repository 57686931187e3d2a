/*
 * Builds what both activities pass to adView.a, by chaining calls on a new c_2.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;

final class AdRequestFactory {
    static b_2 createAdRequest() {
        return new c_2()
                .b("B7B83826B4DCC240A39637F16F105FDA")
                .a("sherlock")
                .a("holmes").a();
    }
}
