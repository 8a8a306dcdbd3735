/*
 * A plain holder for one search key, plus the table and column names that HHDBHelper and
 * HHSearchHistoryDao build their SQL from.
 */
package pacs.app.galmenix.com.db.table;

/**
 * One stored expert search: the text the user searched for. Rows live in the
 * {@link #TABLE} table, one per distinct key.
 */
public class HHSearchHistory {
    public static final String TABLE = "search_history";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_KEY = "search_key";

    /**
     * Only the key is kept in the object; the row id stays in the database.
     */
    private String mKey;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }
}
