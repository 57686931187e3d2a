/*
 * Hosts the reader for one book: a pager with one page per chapter, a drawer listing chapter
 * names, and an ad view. onCreate takes the book id from the launching intent, loads the chapter
 * names and restores the chapter and top paragraph saved for that book. onPause writes them back
 * under keys built from the book id. The listeners in this package read drawerLayout, viewPager,
 * chapterAdapter and chapterNames directly, so onCreate must set these before any page change or
 * drawer tap.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.b.a.a.p;

import net.renvoro.obadiah.sherlockholmes.R;
import net.renvoro.obadiah.sherlockholmes.data.BookStore;

public class BookReadingActivity extends android.support.v7.a.f {
	public static final String KEY_BOOK = "net.renvoro.obadiah.sherlockholmes.ui.BookReadingActivity.KEY_BOOK";

	DrawerLayout drawerLayout;
	ViewPager viewPager;
	ChapterListAdapter chapterAdapter;
	String[] chapterNames;

	private AdView adView;
	private int bookId;
	private android.support.v4.app.a drawerToggle;
	private ReadingPagerAdapter pagerAdapter;

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// reload the toggle's drawables for the new configuration
		drawerToggle.d = drawerToggle.d();
		drawerToggle.e = drawerToggle.a.getResources().getDrawable(drawerToggle.f);
		drawerToggle.a();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// A missing extra falls back to book 0.
		bookId = intent.getIntExtra(KEY_BOOK, 0);

		setContentView(R.layout.activity_reading);
		final android.support.v7.a.a actionBar = n.b();
		actionBar.a(true);
		actionBar.b(true);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerToggle = new android.support.v4.app.a(this, drawerLayout);
		drawerLayout.setDrawerListener(drawerToggle);

		viewPager = (ViewPager) findViewById(R.id.text_viewpager);
		pagerAdapter = new ReadingPagerAdapter(this, bookId);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new ReadingPageChangeListener(this));
		
		final ListView chapterListView = (ListView) findViewById(R.id.chapter_list_view);
		chapterAdapter = new ChapterListAdapter(this);
		chapterListView.setAdapter(chapterAdapter);
		chapterListView.setOnItemClickListener(new ChapterClickListener(this));

		final BookStore bookStore = BookStore.getInstance(this);
		// Null if content.json cannot be read or parsed. The drawer list then shows no chapters and
		// the title stays the app's name.
		chapterNames = bookStore.getChapterNames(bookId);
		chapterAdapter.chapterNames = chapterNames;
		chapterAdapter.notifyDataSetChanged();

		final SharedPreferences sp = getSharedPreferences("SHARED_PREFERENCES",
				MODE_PRIVATE);
		// Keys are per book, e.g. book 3 uses 3_CHAPTER and 3_PARAGRAPH. A book never opened
		// before starts at chapter 0, paragraph 0.
		final int chapter = sp.getInt(String.format("%d_CHAPTER", bookId), 0);
		final int paragraph = sp.getInt(String.format("%d_PARAGRAPH", bookId),
				0);
		chapterAdapter.setSelectedChapter(chapter);
		viewPager.setCurrentItem(chapter);
		// Pages are built lazily, so the saved paragraph is handed to the adapter, which scrolls
		// to it when it creates that chapter's page.
		pagerAdapter.restoreChapter = chapter;
		pagerAdapter.restoreParagraph = paragraph;
		if (chapterNames != null)
			setTitle(chapterNames[chapter]);

		adView = (AdView) findViewById(R.id.ad_view);
		adView.a(AdRequestFactory.createAdRequest());
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		adView.a();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled = false;
		// When drawerToggle.c is set, the home item opens or closes the start-edge drawer and is
		// consumed. Otherwise the item falls through to the menu handling below.
		if (item != null && item.getItemId() == android.R.id.home && drawerToggle.c) {
			boolean drawerOpen = false;
			final View drawer = drawerToggle.b.a(Gravity.START);
			if (drawer != null)
				drawerOpen = DrawerLayout.g(drawer);

			final DrawerLayout layout = drawerToggle.b;
			final View drawerView = layout.a(Gravity.START);
			if (drawerView == null)
				throw new IllegalArgumentException("No drawer view found with gravity "
						+ DrawerLayout.b(Gravity.START));
			if (drawerOpen)
				layout.f(drawerView);
			else
				layout.e(drawerView);
			handled = true;
		}

		if (!handled) {
			switch (item.getItemId()) {
			case R.id.action_more_apps:
				// Does nothing if no installed app handles the market: scheme.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW)
							.setData(Uri.parse("market://search?q=pub:ExampleDeveloper")));
				} catch (ActivityNotFoundException e) {
				}
				return true;
			}
			// Other items, including home while drawerToggle.c is false, go to the superclass.
			return super.onOptionsItemSelected(item);
		} else {
			return true;
		}
	}

	@Override
	public void onPause() {
		adView.b();

		// Saves the first visible row of the first pooled page whose position equals the current
		// chapter. If no page matches, the paragraph is saved as 0.
		final int chapter = viewPager.getCurrentItem();
		int paragraph = 0;
		for (final PageHolder holder : pagerAdapter.pages) {
			if (holder.position == chapter) {
				paragraph = holder.listView.getFirstVisiblePosition();
				break;
			}
		}
		// commit writes synchronously, so the position is stored before the activity goes on to
		// stop.
		getSharedPreferences("SHARED_PREFERENCES", MODE_PRIVATE)
				.edit()
				.putInt(String.format("%d_CHAPTER", bookId), chapter)
				.putInt(String.format("%d_PARAGRAPH", bookId), paragraph)
				.commit();

		super.onPause();
	}

	@Override
	protected void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		drawerToggle.a();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.c();
	}

	@Override
	public void onStart() {
		p.a((Context) this).a(this);
		super.onStart();
	}

	@Override
	public void onStop() {
		p.a((Context) this).a();
		super.onStop();
	}
}
