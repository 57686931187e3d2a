/*
 * Shows the book list screen. Titles come from BookStore's static array, a tap starts
 * BookReadingActivity through BookClickListener, and the menu offers a market search for more
 * apps. The ad view's a, b and c calls follow onDestroy, onPause and onResume. p.a(this) receives
 * a(this) in onStart and a() in onStop.
 */
package net.renvoro.obadiah.sherlockholmes.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.b.a.a.p;

import net.renvoro.obadiah.sherlockholmes.R;
import net.renvoro.obadiah.sherlockholmes.data.BookStore;

public class MainActivity extends android.support.v7.a.f {
    private AdView adView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final ListView bookListView = (ListView) findViewById(R.id.book_list_view);
        final BookListAdapter adapter = new BookListAdapter(this);
        bookListView.setAdapter(adapter);
        bookListView.setOnItemClickListener(new BookClickListener(this));

        // Only creates the singleton early. The titles are static and need no instance.
        BookStore.getInstance(this);
        // The adapter shows this static array itself, in book-id order, which BookClickListener
        // relies on.
        adapter.titles = BookStore.getBookTitles();
        adapter.notifyDataSetChanged();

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
        switch (item.getItemId()) {
        case R.id.action_more_apps:
            // Opens a publisher search through a market: URI. Does nothing if no installed app
            // handles that scheme.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setData(Uri
                                .parse("market://search?q=pub:ExampleDeveloper")));
            } catch (ActivityNotFoundException e) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad view is paused before super.onPause and resumed after super.onResume.
        adView.b();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.c();
    }

    @Override
    public void onStart() {
        super.onStart();
        p.a((Context) this).a(this);
    }
    
    @Override
    public void onStop() {
        p.a((Context) this).a();
        super.onStop();
    }
}
