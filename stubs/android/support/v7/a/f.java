/*
 * Stand-in for the support library's compatibility activity, under the shrunk name that the app
 * calls: a plain Activity whose field n hands out the window's action bar.
 */
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity {
    protected final Delegate n = new Delegate();

    public final class Delegate {
        /** The window's action bar. */
        public a b() {
            // Gives a new wrapper on each call, unlike the support delegate, which keeps one
            // action bar object.
            return new a(getActionBar());
        }
    }
}
