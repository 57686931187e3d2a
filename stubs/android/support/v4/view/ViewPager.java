/*
 * Stand-in for the support library's ViewPager: hands on to the framework's own working pager,
 * com.android.internal.widget.ViewPager.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends com.android.internal.widget.ViewPager {
    public ViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
