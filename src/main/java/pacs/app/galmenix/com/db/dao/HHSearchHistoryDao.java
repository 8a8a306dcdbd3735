/*
 * Reads and writes the search_history table through HHDBHelper. Each method opens the database,
 * does its work and closes the helper in a finally block, even when SQLite throws. add keeps each
 * key once by deleting the old row and inserting a new one inside one transaction. The new row
 * therefore has the largest autoincrement id, and getAll orders by id, highest first, to list the
 * newest search first.
 */
package pacs.app.galmenix.com.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.db.HHDBHelper;
import pacs.app.galmenix.com.db.table.HHSearchHistory;

/**
 * Expert search history. Keys are kept once each, the latest search first. Every value reaches
 * SQLite as a bound argument.
 */
public class HHSearchHistoryDao {

    private final HHDBHelper mHelper;

    public HHSearchHistoryDao(Context context) {
        // One helper per dao; every method closes it, and the next call opens the file again.
        mHelper = new HHDBHelper(context);
    }

    /**
     * All stored searches, newest first; an empty list when there are none.
     */
    public List<HHSearchHistory> getAll() {
        List<HHSearchHistory> list = new ArrayList<>();
        try {
            SQLiteDatabase db = mHelper.getReadableDatabase();
            try (Cursor cursor = db.query(HHSearchHistory.TABLE, new String[]{HHSearchHistory.COLUMN_KEY},
                    null, null, null, null, HHSearchHistory.COLUMN_ID + " DESC")) {
                while (cursor.moveToNext()) {
                    HHSearchHistory history = new HHSearchHistory();
                    // Column 0 is the key, the only column queried.
                    history.setKey(cursor.getString(0));
                    list.add(history);
                }
            }
        } finally {
            // The list is complete before the helper closes, so nothing returned depends on an
            // open cursor.
            mHelper.close();
        }
        return list;
    }

    /**
     * Stores the search as the newest one. A key searched before moves to the top instead of
     * being stored twice; an empty key is ignored.
     */
    public void add(HHSearchHistory history) {
        // A null object, or a null or empty key, returns without opening the database.
        if (history == null || TextUtils.isEmpty(history.getKey())) return;
        try {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Deleting first keeps the UNIQUE constraint from rejecting the insert. For
                // example, searching "ct" twice leaves one row, with an id higher than every other
                // row.
                db.delete(HHSearchHistory.TABLE, HHSearchHistory.COLUMN_KEY + " = ?", new String[]{history.getKey()});
                ContentValues values = new ContentValues();
                values.put(HHSearchHistory.COLUMN_KEY, history.getKey());
                db.insert(HHSearchHistory.TABLE, null, values);
                // Without this call, endTransaction rolls everything back, the delete included.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            mHelper.close();
        }
    }

    public void clearAll() {
        try {
            // Removes every row; AUTOINCREMENT still does not reuse old ids, so new ids keep
            // rising.
            mHelper.getWritableDatabase().delete(HHSearchHistory.TABLE, null, null);
        } finally {
            mHelper.close();
        }
    }
}
