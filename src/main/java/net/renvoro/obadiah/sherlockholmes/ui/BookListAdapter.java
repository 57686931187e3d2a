/*
 * Shows the book titles in the main list, one inflated TextView per row, reusing recycled rows.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.renvoro.obadiah.sherlockholmes.R;

final class BookListAdapter extends BaseAdapter {
    /**
     * Assigned directly by MainActivity, which then calls notifyDataSetChanged. While it is null
     * the list is empty.
     */
    String[] titles;
    
    private final Context context;

    BookListAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public final Object getItem(final int position) {
        return titles == null ? null : titles[position];
    }

    @Override
    public final long getItemId(final int position) {
        // The position is also the id, and BookClickListener sends that position as the book id.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView,
            final ViewGroup parent) {
        TextView bookTitleView = null;
        if (convertView == null) {
            bookTitleView = (TextView) View.inflate(context,
                    R.layout.item_book, null);
        } else {
            bookTitleView = (TextView) convertView;
        }
        bookTitleView.setText(titles[position]);
        return bookTitleView;
    }
}
