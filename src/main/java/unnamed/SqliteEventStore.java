/*
 * SQLite store for events: the first open creates tables for transport contexts, events, chunked
 * payloads, metadata and drop counts, plus a one-row table holding the clock at creation. Work
 * runs through runInTransaction, which commits only when the function returns normally. Drop
 * counts are kept per key and reason code by an insert-then-add pair of statements.
 * findTransportContextId finds a context row by backend name, priority and extras, treating null
 * extras as a separate case.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import java.util.ArrayList;

public class SqliteEventStore extends SQLiteOpenHelper {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");
    public StoreLimits limits;
    public Clock clock;
    public Supplier dbName;

    public SqliteEventStore(Context context, Supplier dbName, Clock clock, StoreLimits limits) {
        // The database name is read from the Supplier once, here, so a later change in what the
        // Supplier returns does not rename the database already opened.
        super(context, (String) dbName.get(), null, 1);
        this.dbName = dbName;
        this.clock = clock;
        this.limits = limits;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, next_request_ms INTEGER, extras TEXT)");
        // inline is 1 when the whole payload sits in the payload column; otherwise payload is
        // empty and the bytes go to event_payloads in numbered chunks, as the store tests show.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER,"
                + " payload_encoding TEXT, payload BLOB, code INTEGER, num_attempts INTEGER, inline INTEGER)");
        // The (event_id, sequence_num) key keeps each chunk unique and lets chunks be read back in
        // order; sequence numbers start at 1.
        db.execSQL("CREATE TABLE event_payloads (event_id INTEGER, sequence_num INTEGER, bytes BLOB, PRIMARY KEY (event_id, sequence_num))");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
        // One row per key and reason code; recordEventDrop adds to its count.
        db.execSQL("CREATE TABLE event_drops (drop_key TEXT, reason INTEGER, count INTEGER, PRIMARY KEY (drop_key, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        // The clock at creation is stored once and later reported as a snapshot's uploadState
        // start, for example 100 in snapshotOfDrops.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTime()});
    }

    /**
     * The version passed to super is always 1, so there is never a version change to handle.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDb() {
        // Opens or creates the database; the first call runs onCreate.
        return getWritableDatabase();
    }

    public Object runInTransaction(Function1Adapter function) {
        SQLiteDatabase db = getDb();
        // If the function throws, setTransactionSuccessful is skipped, endTransaction in the
        // finally block rolls every write back, and the exception reaches the caller.
        db.beginTransaction();
        try {
            Object result = function.applyQuery(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void recordEventDrop(long count, DropReason reason, String key) {
        SQLiteDatabase db = getDb();
        // The code stored is the one the snapshot maps back (the enum's order).
        db.execSQL("INSERT OR IGNORE INTO event_drops VALUES (?, ?, 0)", new Object[]{key, reason.ordinal()});
        // The INSERT OR IGNORE before this line makes the row with count 0 only when the pair is
        // new, because the primary key blocks a duplicate, so this UPDATE always finds exactly one
        // row; for example, two drops of 1 for key "a" and reason 2 leave count 2.
        db.execSQL("UPDATE event_drops SET count = count + ? WHERE drop_key = ? AND reason = ?", new Object[]{count, key, reason.ordinal()});
    }

    public static Long findTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        ArrayList<String> args = new ArrayList<>();
        args.add(transportContext.backendName);
        // Priority is stored as its numeric code from PriorityCodes, passed here as text for the
        // query argument.
        args.add(String.valueOf(PriorityCodes.toValue(transportContext.priority)));
        // Null extras must be matched with IS NULL, because "extras = ?" never matches NULL in
        // SQL.
        String where = "backend_name = ? AND priority = ? AND extras IS NULL";
        if (transportContext.extras != null) {
            // Matched as the insert writes them: Base64 text, flag 0.
            where = "backend_name = ? AND priority = ? AND extras = ?";
            args.add(Base64.encodeToString(transportContext.extras, 0));
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where, args.toArray(new String[0]), null, null, null);
        try {
            // Returns the first matching id, or null when none exists (for example, for a context
            // not yet stored); the cursor is closed either way.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
