/*
 * An SQLiteOpenHelper that creates the events table the first time the database is opened. The
 * schema version is a constructor argument rather than DATABASE_VERSION.
 */
package storedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the events database: one table of events, each an id and its payload. */
public class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;

    public EventDatabaseHelper(int version, Context context, String name) {
        // The null cursor factory selects the default cursors; SQLiteOpenHelper calls onCreate
        // when the database has no schema yet and onUpgrade when the stored version is lower than
        // this one.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so an insert without an id
        // gets one assigned.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists so far.
    }
}
