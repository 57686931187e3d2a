/*
 * Lists the book's chapter names in the reading drawer and gives the selected row a dark grey
 * background.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.renvoro.obadiah.sherlockholmes.R;

final class ChapterListAdapter extends BaseAdapter {
	/**
	 * Set directly by BookReadingActivity. Null leaves the list empty.
	 */
	String[] chapterNames;
	
	private final Context context;
	/**
	 * Stays 0 until setSelectedChapter is called.
	 */
	private int selectedChapter;

	ChapterListAdapter(final Context context) {
		this.context = context;
	}

	@Override
    public final int getCount() {
	    return chapterNames == null ? 0 : chapterNames.length;
    }

	@Override
	public final Object getItem(final int position) {
	    return chapterNames == null ? null : chapterNames[position];
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			final ViewGroup parent) {
		TextView chapterTitleView = null;
		if (convertView == null) {
			chapterTitleView = (TextView) View.inflate(context,
					R.layout.item_chapter, null);
		} else {
			chapterTitleView = (TextView) convertView;
		}
		// Every row sets its background, selected or not, because a recycled view keeps the colour
		// of the row it last showed.
		if (selectedChapter == position)
		    chapterTitleView.setBackgroundColor(Color.DKGRAY);
		else
		    chapterTitleView.setBackgroundColor(Color.TRANSPARENT);
		chapterTitleView.setText(chapterNames[position]);
		return chapterTitleView;
	}

	/**
	 * Called at startup, on drawer taps and on page changes. notifyDataSetChanged redraws the rows
	 * so the old highlight is cleared.
	 */
	final void setSelectedChapter(final int selectedChapter) {
	    this.selectedChapter = selectedChapter;
	    notifyDataSetChanged();
    }
}
