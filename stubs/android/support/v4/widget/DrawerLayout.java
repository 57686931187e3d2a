/*
 * Stand-in for the support library's DrawerLayout: a FrameLayout in which each child whose
 * layout_gravity is an edge is a drawer, closed (gone) at first and shown over the content when
 * opened. It tells its listener when a drawer opens or closes.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        if (edge(child) != 0)
            child.setVisibility(GONE);
    }

    public void setDrawerListener(final DrawerListener listener) {
        this.listener = listener;
    }

    /** The drawer at the edge of the gravity, or null. */
    public View a(final int gravity) {
        final int wanted = horizontal(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final int edge = edge(child);
            if (edge != 0 && edge == wanted)
                return child;
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean g(final View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Names a gravity. */
    public static String b(final int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT)
            return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT)
            return "RIGHT";
        return Integer.toHexString(gravity);
    }

    /** Opens the drawer. */
    public void e(final View drawer) {
        if (!g(drawer)) {
            // Shows the drawer at once, with no sliding and no slide or state callbacks, which the
            // support DrawerLayout sends as it moves a drawer.
            drawer.setVisibility(VISIBLE);
            if (listener != null)
                listener.onDrawerOpened(drawer);
        }
    }

    /** Closes the drawer. */
    public void f(final View drawer) {
        if (g(drawer)) {
            drawer.setVisibility(GONE);
            if (listener != null)
                listener.onDrawerClosed(drawer);
        }
    }

    /** Closes every drawer. */
    public void a(final boolean animate) {
        // The animate flag is ignored here, and every drawer closes at once.
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) != 0)
                f(getChildAt(i));
        }
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer, else 0. */
    private int edge(final View child) {
        final int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        final int horizontal = gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : horizontal(gravity);
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : 0;
    }

    private int horizontal(final int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
    }
}
