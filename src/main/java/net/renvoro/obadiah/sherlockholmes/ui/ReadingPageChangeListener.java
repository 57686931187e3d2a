package net.renvoro.obadiah.sherlockholmes.ui;

import android.support.v4.view.bq;

/**
 * Keeps the drawer highlight and the activity title in step with the chapter the user swipes to.
 */
final class ReadingPageChangeListener implements bq {
    final BookReadingActivity activity;

    ReadingPageChangeListener(final BookReadingActivity activity) {
        this.activity = activity;
    }

    // called with the position of the newly selected page
    @Override
    public final void a(final int position) {
        activity.chapterAdapter.setSelectedChapter(position);
        if (activity.chapterNames != null)
            activity.setTitle(activity.chapterNames[position]);
    }
}
