/*
 * Stand-in for the support library's drawer toggle, under the shrunk name that the app calls: it
 * sets the action bar's home indicator to the drawer image (while c is set) or the theme's up
 * indicator, and syncs it again when a drawer opens or closes.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class a implements DrawerLayout.DrawerListener {
    public final Activity a;
    public final DrawerLayout b;
    /** Whether the drawer indicator is on. */
    public boolean c = true;
    /** The theme's up indicator. */
    public Drawable d;
    /** The drawer image. */
    public Drawable e;
    /** The drawer image's id: the app's drawable ic_drawer. */
    public final int f;

    public a(final Activity activity, final DrawerLayout drawerLayout) {
        a = activity;
        b = drawerLayout;
        f = activity.getResources().getIdentifier("ic_drawer", "drawable",
                activity.getPackageName());
        d = d();
        e = activity.getResources().getDrawable(f);
    }

    /** Reads the up indicator from the theme. */
    public Drawable d() {
        final TypedArray attributes = a.obtainStyledAttributes(
                new int[] { android.R.attr.homeAsUpIndicator });
        final Drawable upIndicator = attributes.getDrawable(0);
        attributes.recycle();
        return upIndicator;
    }

    /** Syncs the action bar's home indicator. */
    public void a() {
        a.getActionBar().setHomeAsUpIndicator(c ? e : d);
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        // Only the indicator image changes here; the support library's toggle also moves its
        // slider and sets the action bar's content description on opening.
        a();
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        a();
    }
}
