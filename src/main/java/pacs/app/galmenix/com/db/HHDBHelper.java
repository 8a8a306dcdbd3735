/*
 * Opens the SQLite file that holds the search history table and creates or upgrades it when
 * needed. SQLiteOpenHelper calls onCreate on the first open and onUpgrade when the stored version
 * is lower than HHPacsConfig.DB_VERISON.
 */
package pacs.app.galmenix.com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import pacs.app.galmenix.com.application.HHPacsConfig;
import pacs.app.galmenix.com.db.table.HHSearchHistory;

/**
 * The app's local database (HHPacsConfig.HHDB, version HHPacsConfig.DB_VERISON). Daos open it for
 * each operation and close it afterwards, so no connection outlives its screen.
 */
public class HHDBHelper extends SQLiteOpenHelper {

    public HHDBHelper(Context context) {
        // The application context is used, so the helper keeps no reference to the activity that
        // created it.
        super(context.getApplicationContext(), HHPacsConfig.HHDB, null, HHPacsConfig.DB_VERISON);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key is unique: searching the same text again replaces its row rather than adding one.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + HHSearchHistory.TABLE + " ("
                + HHSearchHistory.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + HHSearchHistory.COLUMN_KEY + " TEXT NOT NULL UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists so far; the history is a cache and may simply be rebuilt.
        db.execSQL("DROP TABLE IF EXISTS " + HHSearchHistory.TABLE);
        // Recreating right after the drop leaves the same empty table that a fresh install gets;
        // all stored searches are lost.
        onCreate(db);
    }
}
