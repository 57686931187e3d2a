/*
 * Supplies one page per chapter to the reading pager, each a ListView of paragraphs loaded from
 * BookStore when the page is created. Page views are pooled in pages: creation takes the first
 * holder not marked loaded, and removal clears that flag. The pool therefore only grows to the
 * largest number of pages alive at once. The first page built for restoreChapter scrolls to
 * restoreParagraph, and every other page starts at the top.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.content.Context;
import android.support.v4.view.aj;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import net.renvoro.obadiah.sherlockholmes.R;
import net.renvoro.obadiah.sherlockholmes.data.BookStore;

final class ReadingPagerAdapter extends aj {
	final ArrayList<PageHolder> pages;

	private final int bookId;
	private final Context context;

	// chapter and paragraph to scroll to when that chapter's page is first shown
	int restoreChapter;
	int restoreParagraph;

	ReadingPagerAdapter(final Context context, final int bookId) {
		this.context = context;
		this.bookId = bookId;
		this.pages = new ArrayList<PageHolder>();
	}

	// removes the page shown at the given position and marks it reusable
	@Override
	public final void b(final ViewGroup container, final int position) {
		for (final PageHolder holder : pages) {
			if (holder.position == position) {
				holder.loaded = false;
				container.removeView(holder.listView);
				break;
			}
		}
	}

	// number of pages: one per chapter of the book
	@Override
	public final int a() {
		BookStore.getInstance(context);
		return BookStore.getChapterCount(bookId);
	}

	// creates or reuses a page for the given position
	@Override
	public final Object a(final ViewGroup container,
			final int position) {
		PageHolder holder = null;
		for (final PageHolder freeHolder : pages) {
			if (!freeHolder.loaded) {
				holder = freeHolder;
				break;
			}
		}
		if (holder == null) {
			holder = new PageHolder();
			holder.listView = (ListView) View.inflate(context,
					R.layout.item_text_page, null);
			holder.adapter = new ParagraphAdapter(context);
			holder.listView.setAdapter(holder.adapter);
			pages.add(holder);
		}

		container.addView(holder.listView, 0);
		holder.loaded = true;
		holder.position = position;

		BookStore bookStore = BookStore.getInstance(context);
		// Paragraphs are read from assets on every creation, including for a reused holder, since
		// that holder may have shown another chapter.
		holder.adapter.paragraphs = bookStore.getParagraphs(bookId, position);
		holder.adapter.notifyDataSetChanged();

		if (restoreChapter == position) {
			// Reset to -1 so the restore happens only once. Later visits to that chapter start at
			// the top.
			restoreChapter = -1;
			holder.listView.setSelection(restoreParagraph);
		} else {
			holder.listView.setSelectionAfterHeaderView();
		}
		return holder;
	}

	@Override
	public final boolean a(final View view, final Object object) {
		final PageHolder holder = (PageHolder) object;
		return view == holder.listView;
	}
}
