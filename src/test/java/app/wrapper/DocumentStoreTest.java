/*
 * Tests TaggedHolder storage roles. Over an InstanceSource it builds an EventDatabaseHelper. Kind
 * 11 holds pending document types, which flushDocumentTypes writes into remote_documents. Kind 12
 * holds a set of subscriptions. The flush test counts statements through an overridden
 * Database.execute to show how updates are grouped.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.Database;
import db.DocumentKey;
import db.DocumentKind;

import inject.InstanceSource;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storedb.EventDatabaseHelper;

import tracking.Subscription;

@RunWith(RobolectricTestRunner.class)
public class DocumentStoreTest {
    @Test
    public void getBuildsEventDatabaseHelper() {
        Context context = RuntimeEnvironment.getApplication();
        EventDatabaseHelper helper = (EventDatabaseHelper) new TaggedHolder(0, (InstanceSource) () -> context).get();
        // The helper opens a fixed database name at DATABASE_VERSION.
        assertEquals("com.google.android.datatransport.events", helper.getDatabaseName());
        SQLiteDatabase db = helper.getWritableDatabase();
        assertTrue(db.isOpen());
        assertEquals(EventDatabaseHelper.DATABASE_VERSION, db.getVersion());
    }

    @Test
    public void flushDocumentTypesUpdatesPendingRowsInBatches() {
        // An in-memory database, discarded when the test ends.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        int[] statements = {0};
        Database database = new Database(sqlite) {
            @Override
            public void execute(String sql, Object[] args) {
                statements[0]++;
                super.execute(sql, args);
            }
        };
        TaggedHolder holder = new TaggedHolder(11);
        Map<Object, Object> pending = (Map<Object, Object>) holder.value;
        // Rows d/0 to d/230 are inserted with document_type 0. Only the first 230 get a pending
        // type, i + 1, so row 230 shows untouched rows stay 0.
        for (int i = 0; i <= 230; i++) {
            sqlite.execSQL("INSERT INTO remote_documents VALUES (?, ?, ?, 0)", new Object[] {"d/" + i, i, 7});
            if (i < 230) {
                pending.put(new DocumentKey("d/" + i, i, 7), new DocumentKind(i + 1));
            }
        }
        holder.flushDocumentTypes(database);
        // The 230 pending updates are sent in two execute calls rather than one each.
        assertEquals(2, statements[0]);
        // A flush empties the pending map.
        assertTrue(pending.isEmpty());
        try (Cursor c = sqlite.rawQuery("SELECT read_time_seconds, document_type FROM remote_documents", null)) {
            while (c.moveToNext()) {
                int i = c.getInt(0);
                // Column 0 holds read_time_seconds, which equals i. So row 5 must now read type 6,
                // while row 230 keeps 0.
                assertEquals(i < 230 ? i + 1 : 0, c.getInt(1));
            }
        }
        holder.flushDocumentTypes(database);
        // With nothing pending, a second flush runs no statement.
        assertEquals(2, statements[0]);
    }

    @Test
    public void removeSubscriptionLeavesOthers() {
        TaggedHolder holder = new TaggedHolder(12);
        Set<Object> set = (Set<Object>) holder.value;
        Subscription a = new Subscription();
        Subscription b = new Subscription();
        set.add(a);
        set.add(b);
        holder.removeSubscription(a);
        // Removing one subscription leaves the other in the set.
        assertEquals(Set.of(b), set);
    }
}
