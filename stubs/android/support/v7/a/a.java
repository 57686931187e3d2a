/*
 * Stand-in for the support library's action bar, under the shrunk name that the app calls: hands
 * on to the framework's ActionBar.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(final ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows home as "up". */
    public void a(final boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Enables the home button. */
    public void b(final boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }
}
