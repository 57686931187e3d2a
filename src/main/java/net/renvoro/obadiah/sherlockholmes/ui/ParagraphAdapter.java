/*
 * Shows one chapter's paragraphs as the rows of a page's list, one inflated TextView per
 * paragraph.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.renvoro.obadiah.sherlockholmes.R;

final class ParagraphAdapter extends BaseAdapter {
	/**
	 * Replaced by ReadingPagerAdapter whenever the page is reused for another chapter. Null, as
	 * after a failed read, shows no rows.
	 */
	String[] paragraphs;
	
	private final Context context;

	ParagraphAdapter(final Context context) {
		this.context = context;
	}

	@Override
    public final int getCount() {
	    return paragraphs == null ? 0 : paragraphs.length;
    }

	@Override
	public final Object getItem(final int position) {
	    return paragraphs == null ? null : paragraphs[position];
	}

	@Override
	public final long getItemId(final int position) {
		// The row index is the paragraph index, which BookReadingActivity saves as the first
		// visible position.
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView,
ViewGroup parent) {
		TextView paragraphView = null;
		if (convertView == null) {
			paragraphView = (TextView) View.inflate(context, R.layout.item_text, null);
		} else {
			paragraphView = (TextView) convertView;
		}
		paragraphView.setText(paragraphs[position]);
		return paragraphView;
	}
}
