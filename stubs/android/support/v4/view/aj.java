/*
 * Stand-in for the support library's PagerAdapter, under the shrunk name that the app calls: maps
 * its shrunk methods onto the framework pager's PagerAdapter.
 */
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

import com.android.internal.widget.PagerAdapter;

public abstract class aj extends PagerAdapter {
    /** Number of pages. */
    public abstract int a();

    /** Creates the page at the position and gives its key object. */
    public abstract Object a(ViewGroup container, int position);

    /** Whether the view belongs to the page with that key object. */
    public abstract boolean a(View view, Object object);

    /** Removes the page at the position. */
    public abstract void b(ViewGroup container, int position);

    @Override
    public final int getCount() {
        return a();
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        return a(container, position);
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
        return a(view, object);
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position,
            final Object object) {
        // The object is dropped, so b gets only the position, unlike the support adapter, which
        // passes the object on.
        b(container, position);
    }
}
