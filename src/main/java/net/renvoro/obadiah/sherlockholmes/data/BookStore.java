/*
 * Supplies the book list and the chapter text from the app's assets. Titles and chapter counts
 * come from fixed static arrays indexed by book id. Chapter names and paragraphs are parsed from
 * JSON on every call, from a folder named by the book id. getInstance must run before the instance
 * methods, because they open assets through the stored context. Both readers return null when the
 * asset cannot be read or parsed.
 */
package net.renvoro.obadiah.sherlockholmes.data;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookStore {
    private static final String[] bookTitles = { "A Study in Scarlet",
            "The Sign of the Four", "The Hound of the Baskervilles",
            "The Valley of Fear", "The Adventures of Sherlock Holmes",
            "The Memoirs of Sherlock Holmes",
            "The Return of Sherlock Holmes", "His Last Bow",
            "The Casebook of Sherlock Holmes" };

    /**
     * Indexed in step with bookTitles. ReadingPagerAdapter asks for chapters 0 to count-1, so each
     * count must match that book's numbered chapter files.
     */
    private static final int[] chapterCounts = { 14, 12, 15, 14, 12, 12, 13, 7,
            12 };
    
    private static BookStore instance;

    /**
     * Double-checked lazy creation. It stores the application context rather than the caller's, so
     * an activity passed in is not kept alive by the singleton.
     */
    public static BookStore getInstance(final Context context) {
        if (instance == null) {
            synchronized (BookStore.class) {
                if (instance == null)
                    instance = new BookStore(context.getApplicationContext());
            }
        }

        return instance;
    }

    public static String[] getBookTitles() {
        return bookTitles;
    }

    /**
     * No range check: an id outside 0..8 throws ArrayIndexOutOfBoundsException.
     */
    public static int getChapterCount(final int bookId) {
        return chapterCounts[bookId];
    }

    private final Context context;

    private BookStore(final Context context) {
        this.context = context;
    }

    public final String[] getChapterNames(final int bookId) {
        String[] chapterNames = null;

        try {
            // Reads e.g. 2/content.json for book 2. Locale.US keeps the digits ASCII whatever the
            // device locale is.
            final InputStream inputStream = context.getAssets().open(
                    String.format(Locale.US, "%d/content.json", bookId));
            final JSONObject jsonBook = new JSONObject(new String(
                    readAll(inputStream), "UTF8"));
            final JSONArray jsonChapters = jsonBook.getJSONArray("chapters");
            chapterNames = new String[jsonChapters.length()];
            for (int i=0, size=chapterNames.length; i<size; i++)
                chapterNames[i] = jsonChapters.getJSONObject(i).getString("name");
        } catch (IOException e) {
            // Failures are only logged. The result stays null, or is a partly filled array if
            // parsing fails inside the loop.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return chapterNames;
    }

    public final String[] getParagraphs(final int bookId, final int chapter) {
        String[] paragraphs = null;

        try {
            final InputStream inputStream = context.getAssets().open(
                    String.format(Locale.US, "%d/%d.json", bookId, chapter));
            final JSONObject jsonChapter = new JSONObject(new String(
                    readAll(inputStream), "UTF8"));
            final JSONArray jsonParagraphs = jsonChapter
                    .getJSONArray("paragraphs");
            paragraphs = new String[jsonParagraphs.length()];
            for (int i = 0; i < paragraphs.length; i++)
                paragraphs[i] = jsonParagraphs.getString(i);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return paragraphs;
    }

    /**
     * Grows the result by copying into a new array after each read of up to 2048 bytes, and closes
     * the stream even on error. For example, a 5000-byte asset read in full chunks grows it 2048,
     * 4096, 5000. An empty asset gives an empty array.
     */
    private static byte[] readAll(final InputStream inputStream)
            throws IOException {
        BufferedInputStream bufferedInputStream = null;
        byte[] buffer = null;

        try {
            bufferedInputStream = new BufferedInputStream(inputStream);

            buffer = new byte[0];
            final byte[] chunk = new byte[2048];
            int count;
            while ((count = bufferedInputStream.read(chunk)) >= 0) {
                byte[] newBuffer = new byte[buffer.length + count];
                System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
                System.arraycopy(chunk, 0, newBuffer, buffer.length, count);
                buffer = newBuffer;
            }
        } finally {
            if (bufferedInputStream != null)
                bufferedInputStream.close();
        }

        return buffer;
    }
}
