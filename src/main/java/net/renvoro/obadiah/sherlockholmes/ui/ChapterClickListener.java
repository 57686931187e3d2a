/*
 * Jumps to the tapped chapter from the drawer. It highlights the row, moves the pager to the same
 * index, calls drawerLayout.a(false) and shows the chapter name as the title.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.view.View;
import android.widget.AdapterView;

final class ChapterClickListener implements AdapterView.OnItemClickListener {
    final BookReadingActivity activity;

    ChapterClickListener(final BookReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent,
            final View view, final int position, final long id) {
        activity.chapterAdapter.setSelectedChapter(position);
        activity.viewPager.setCurrentItem(position);
        activity.drawerLayout.a(false);
        activity.setTitle(activity.chapterNames[position]);
    }
}
