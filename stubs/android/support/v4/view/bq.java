/*
 * Stand-in for the support library's page change listener, under the shrunk name that the app
 * calls: a(int) is told of the page selected.
 */
package android.support.v4.view;

import com.android.internal.widget.ViewPager.OnPageChangeListener;

public interface bq extends OnPageChangeListener {
    void a(int position);

    @Override
    default void onPageSelected(final int position) {
        a(position);
    }

    /**
     * These scroll callbacks are empty defaults here; in the support library each listener must
     * implement them itself.
     */
    @Override
    default void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(final int state) {
    }
}
