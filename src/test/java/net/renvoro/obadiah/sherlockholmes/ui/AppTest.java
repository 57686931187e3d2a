/*
 * Robolectric tests for the book list and the reading screen. The list must show the store's
 * titles, and tapping a row must ask for the reading screen with that book. The reading screen
 * must keep its pager, title, page and drawer highlight in step. open builds a reading activity
 * with an optional book extra and settles it, settle lets posted work run, and assertAt checks all
 * four views of one chapter together. The tests also cover places saved per book and what the
 * store gives for indexes out of range.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import net.renvoro.obadiah.sherlockholmes.R;
import net.renvoro.obadiah.sherlockholmes.data.BookStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startShowsTheNineBooks() {
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        // Only laid-out children are compared, so all nine titles must fit on screen as rows.
        assertArrayEquals(BookStore.getBookTitles(), rows(main.findViewById(R.id.book_list_view)));
        assertEquals(9, BookStore.getBookTitles().length);
    }

    @Test
    public void tappingABookOpensItsReadingScreen() {
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        settle();
        final ListView books = main.findViewById(R.id.book_list_view);
        // Taps the fourth row, passing 3 as both position and id; the started intent must carry
        // that same 3 as its book.
        books.performItemClick(books.getChildAt(3), 3, 3);
        // Robolectric records the started intent instead of running it, so only the request is
        // checked here.
        final Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BookReadingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra(BookReadingActivity.KEY_BOOK, -1));
    }

    @Test
    public void readingScreenShowsTheBooksChapters() {
        final BookReadingActivity reading = open(2).get();
        final ListView drawer = reading.findViewById(R.id.chapter_list_view);
        // Book 2 has 15 chapters, and the pager holds one page for each of them.
        assertEquals(15, drawer.getAdapter().getCount());
        assertEquals("The Hound of the Baskervilles", drawer.getAdapter().getItem(13));
        assertEquals(15, reading.viewPager.getAdapter().getCount());
        // A book with no saved place opens at chapter 0; each test starts from a fresh
        // application.
        assertAt(reading, 0);
    }

    @Test
    public void tappingAChapterMovesToItAndClosesTheDrawer() {
        final BookReadingActivity reading = open(0).get();
        final ListView drawer = reading.findViewById(R.id.chapter_list_view);
        // Opens the drawer first, so the tap below is made on an open drawer and its closing can
        // be seen.
        shadowOf(reading).clickMenuItem(android.R.id.home);
        settle();
        drawer.performItemClick(drawer.getChildAt(4), 4, 4);
        settle();
        assertAt(reading, 4);
        // In the stub DrawerLayout, g only tests whether the drawer view is visible.
        assertFalse(DrawerLayout.g(drawer));
    }

    @Test
    public void swipingKeepsTitleAndHighlightInStep() {
        final BookReadingActivity reading = open(1).get();
        // Moves forward one step, then skips ahead, then returns to the first page, checking all
        // four views after each move.
        for (final int page : new int[] { 1, 2, 5, 0 }) {
            reading.viewPager.setCurrentItem(page);
            settle();
            assertAt(reading, page);
        }
    }

    @Test
    public void homeButtonTogglesTheDrawer() {
        final BookReadingActivity reading = open(0).get();
        final View drawer = reading.findViewById(R.id.chapter_list_view);
        assertFalse(DrawerLayout.g(drawer));
        // clickMenuItem gives true only when the activity handled the item.
        assertTrue(shadowOf(reading).clickMenuItem(android.R.id.home));
        assertTrue(DrawerLayout.g(drawer));
        shadowOf(reading).clickMenuItem(android.R.id.home);
        assertFalse(DrawerLayout.g(drawer));
    }

    @Test
    public void placeIsSavedPerBook() {
        // Each pair is a book and the chapter to leave it at: book 4 at chapter 7 and book 5 at
        // chapter 2.
        final int[][] places = { { 4, 7 }, { 5, 2 } };
        for (final int[] place : places) {
            final ActivityController<BookReadingActivity> reading = open(place[0]);
            reading.get().viewPager.setCurrentItem(place[1]);
            settle();
            // Ends each activity fully, so whatever its lifecycle saves has run before the second
            // loop reopens the book.
            reading.pause().stop().destroy();
        }
        // Both books are reopened only after both were saved, so a single shared place would fail
        // one of the two checks.
        for (final int[] place : places)
            assertAt(open(place[0]).get(), place[1]);
    }

    @Test
    public void moreAppsAsksForAMarketSearchOnBothScreens() {
        // The same menu item is checked on the main screen and on the reading screen.
        for (final Activity activity : new Activity[] { Robolectric.setupActivity(MainActivity.class),
                open(0).get() }) {
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_more_apps));
            final Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("market://search?q=pub:ExampleDeveloper", started.getDataString());
        }
    }

    @Test
    public void bookStoreMissesAndRejects() {
        final BookStore store = BookStore.getInstance(RuntimeEnvironment.getApplication());
        // Book 0 has 14 chapters (0 to 13), so chapter 14 is one past the end and gives null
        // instead of throwing; book 9 is one past the nine books.
        assertNull(store.getParagraphs(0, 14));
        assertNull(store.getChapterNames(9));
        // getChapterCount instead throws for -1 and 9; fail() is reached only if it returns.
        for (final int book : new int[] { -1, 9 }) {
            try {
                BookStore.getChapterCount(book);
                fail();
            } catch (final ArrayIndexOutOfBoundsException expected) {
            }
        }
    }

    @Test
    public void readingScreenWithNoBookOpensBookZero() {
        // Passing null adds no extra, so the activity falls back to book 0, which has 14 chapters
        // titled from chapter 0.
        final BookReadingActivity reading = open(null).get();
        assertEquals(14, reading.chapterAdapter.getCount());
        assertEquals("Mr. Sherlock Holmes", reading.getTitle());
    }

    /**
     * Integer rather than int, so null can mean that no book extra is sent at all.
     */
    private static ActivityController<BookReadingActivity> open(final Integer book) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                BookReadingActivity.class);
        if (book != null)
            intent.putExtra(BookReadingActivity.KEY_BOOK, book);
        final ActivityController<BookReadingActivity> controller = Robolectric.buildActivity(
                BookReadingActivity.class, intent).setup();
        settle();
        return controller;
    }

    private static void settle() {
        // Advances the looper clock by one second and runs every task due by then, including
        // delayed posts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String[] rows(final ListView list) {
        // Sized by the laid-out children, not by the adapter's count.
        final String[] texts = new String[list.getChildCount()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = ((TextView) list.getChildAt(i)).getText().toString();
        return texts;
    }

    /** Checks the pager, the title, the page on screen and the drawer highlight. */
    private static void assertAt(final BookReadingActivity reading, final int chapter) {
        final String name = reading.chapterNames[chapter];
        assertEquals(chapter, reading.viewPager.getCurrentItem());
        assertEquals(name, reading.getTitle());
        // Each page's list holds exactly two rows: the chapter name, then this fixed line.
        assertArrayEquals(new String[] { name, "Text not included." },
                rows(((PageHolder) reading.viewPager.getCurrent()).listView));
        for (int i = 0; i < reading.chapterAdapter.getCount(); i++) {
            // getView with a null convertView builds a fresh row each time, not the one on screen;
            // its background must be a ColorDrawable, or the cast throws.
            final ColorDrawable background = (ColorDrawable) reading.chapterAdapter
                    .getView(i, null, null).getBackground();
            // Only the current chapter's row is dark gray, and every other row is transparent.
            assertEquals(i == chapter ? Color.DKGRAY : Color.TRANSPARENT, background.getColor());
        }
    }
}
