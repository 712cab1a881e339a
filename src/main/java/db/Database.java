/*
 * Wraps a SQLiteDatabase and creates the remote_documents table on construction, so later
 * statements can assume the table exists.
 */
package db;

import android.database.sqlite.SQLiteDatabase;

/** A SQLite database holding the remote_documents table, which it creates if missing. */
public class Database {
    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
        // The composite key lets one path hold several rows that differ only by read time.
        db.execSQL("CREATE TABLE IF NOT EXISTS remote_documents (path TEXT, read_time_seconds INTEGER,"
                + " read_time_nanos INTEGER, document_type INTEGER, PRIMARY KEY (path, read_time_seconds, read_time_nanos))");
    }

    /** Runs one statement with its bound arguments. */
    public void execute(String sql, Object[] args) {
        db.execSQL(sql, args);
    }
}
