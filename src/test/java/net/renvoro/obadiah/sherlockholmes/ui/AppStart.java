/*
 * Starts whichever activity the manifest marks as the launcher and lets its main looper run dry.
 * It then prints that activity's title and the book rows laid out on screen. When the book
 * property names a row, it taps that row and builds the reading activity from the intent the tap
 * recorded. Last, it prints that activity's chapter list and the rows of the page it shows.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import net.renvoro.obadiah.sherlockholmes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: runs the app in Robolectric as a phone's launcher would and prints the
 * screen; with -Dbook=N it taps that row and prints the reading screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and then the next
        // statement throws on getComponent.
        final Intent launch = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, so its views exist once
        // this returns.
        final Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent()
                .getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs the work posted during setup, so the list has laid out its rows before printRows
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + main.getTitle());
        final ListView books = main.findViewById(R.id.book_list_view);
        printRows(books);
        // A missing property gives the empty default, so the run stops after the main screen.
        final String book = System.getProperty("book", "");
        if (book.isEmpty())
            return;
        // A non-number throws NumberFormatException. A row past the laid-out children gives a null
        // view to performItemClick, while the row is still passed as both position and id.
        final int row = Integer.parseInt(book);
        books.performItemClick(books.getChildAt(row), row, row);
        // Robolectric only records the start and runs nothing, so the reading activity is built
        // here from that recorded intent.
        final BookReadingActivity reading = Robolectric.buildActivity(BookReadingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + reading.getTitle() + "\n-- chapters in the drawer:");
        for (int i = 0; i < reading.chapterAdapter.getCount(); i++)
            System.out.println(i + ". " + reading.chapterAdapter.getItem(i));
        System.out.println("-- page " + reading.viewPager.getCurrentItem() + ":");
        printRows(((PageHolder) reading.viewPager.getCurrent()).listView);
    }

    /**
     * Only laid-out children are printed, each cast to TextView, so rows scrolled off screen never
     * appear.
     */
    private static void printRows(final ListView list) {
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println(i + ". " + ((TextView) list.getChildAt(i)).getText());
    }
}
