/*
 * Opens the reading screen for the tapped book. The list position is sent as the book id, which
 * works because the main list shows BookStore titles in book-id order.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class BookClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    BookClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent,
            final View view, final int position, final long id) {
        activity.startActivity(new Intent(activity,
                BookReadingActivity.class).putExtra(
                BookReadingActivity.KEY_BOOK, position));
    }
}
