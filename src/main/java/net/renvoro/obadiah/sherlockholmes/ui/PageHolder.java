/*
 * Holds one reusable pager page: its list, adapter, chapter index and in-use flag.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.widget.ListView;

final class PageHolder {
	ParagraphAdapter adapter;
	boolean loaded;
	ListView listView;
	int position;
}
