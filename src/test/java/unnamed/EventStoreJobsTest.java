/*
 * Robolectric tests of SqliteEventStore and the jobs around it: storing an event and reading it
 * back, splitting payloads above the inline limit into chunks, refusing writes at the size limit,
 * stopping a read at a row with bad data, and summarising drop counts. Each test builds its own
 * store named events.db, with a fake clock at 100, a 1 MiB storage limit and a 4-byte inline
 * limit, and closes it afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventStoreJobsTest {
    /**
     * Mutable clock reading, kept in an array so that the clock lambda sees later changes.
     */
    long[] now = {100};
    /**
     * The storage limit is 1,048,576 bytes and the inline limit is 4 bytes, so payloads of 5 bytes
     * or more are split into chunks.
     */
    SqliteEventStore store = new SqliteEventStore(RuntimeEnvironment.getApplication(), () -> "events.db", () -> now[0], new StoreLimits(1 << 20, 4));
    /**
     * Extras {7} make this context match on its extras rather than on IS NULL.
     */
    TransportContext ctx = new TransportContext("backend", Priority.DEFAULT, new byte[]{7});

    @After
    public void close() {
        store.close();
    }

    byte[] bytes(int size) {
        // The first size bytes of "0123456789"; sizes above 10 are padded with zero bytes.
        return Arrays.copyOf("0123456789".getBytes(), size);
    }

    EventRecord event(String name, int size, Integer code) {
        // Timestamp 5, uptime 6, and one metadata entry k whose value is the size as text.
        return new EventRecord(new EventPayload(new PayloadEncoding("json"), bytes(size)), name, 5, 6, code, Map.of("k", "" + size));
    }

    Object put(TransportContext c, EventRecord e) {
        // Writes the event inside a transaction and returns the job's result: the new id, or -1
        // when the write is refused.
        return store.runInTransaction(new GenericTaskHandler(store, e, c, 8));
    }

    List<EventEntry> read(List<EventEntry> out) {
        try (Cursor c = store.getDb().rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline FROM events", null)) {
            // Reads every event row with ctx as the context and appends each one to out;
            // try-with-resources closes the cursor.
            new GenericTaskHandler(9, store, ctx, out).applyQuery(c);
        }
        return out;
    }

    String str(String sql) {
        return DatabaseUtils.stringForQuery(store.getDb(), sql, null);
    }

    long size() {
        // Database size in bytes, worked out as page count times page size.
        return Long.parseLong(str("PRAGMA page_count")) * Long.parseLong(str("PRAGMA page_size"));
    }

    @Test
    public void storeEventAndReadBack() {
        List<String> writes = new ArrayList<>();
        // After the write, the scheduler is called once with the backend name, 1 and false,
        // recorded as "backend1false".
        new GenericTaskHandler(0, new EventStoreHolder(store, (c, n, f) -> writes.add(c.backendName + n + f)), ctx, event("a", 3, 42)).storeEvent();
        assertEquals("[backend1false]", "" + writes);
        // The first row is the event just stored, with id 1.
        EventEntry e = read(new ArrayList<>()).get(0);
        EventRecord v = e.event;
        assertArrayEquals(bytes(3), v.payload.bytes);
        assertEquals("1 a json 5 6 42", e.id + " " + v.transportName + " " + v.payload.encoding.value + " " + v.timestampMs + " " + v.uptimeMs + " " + v.code);
        // Metadata is stored as one row per entry: event 1, name k, value "3".
        assertEquals("1k3", str("SELECT group_concat(event_id || name || value) FROM event_metadata"));
    }

    @Test
    public void chunkBoundariesAndContextReuse() {
        TransportContext n = new TransportContext("backend", Priority.DEFAULT, null);
        // Size 4 equals the inline limit, so this payload stays inline, under context 1.
        put(ctx, event("a", 4, null));
        // Size 5 is over the limit: context 2 is created for the null extras, payload is left
        // empty, and chunks of 4 and 1 bytes are written.
        put(n, event("a", 5, null));
        // Reuses context 1; the 8 bytes become two 4-byte chunks.
        put(ctx, event("a", 8, null));
        // Reuses context 2, and the single byte stays inline.
        put(n, event("a", 1, null));
        // Each entry is context id, then inline flag, then payload length: 1,1,4 then 2,0,0 then
        // 1,0,0 then 2,1,1.
        assertEquals("114,200,100,211", str("SELECT group_concat(context_id || inline || length(payload)) FROM events"));
        // Each entry is event id, sequence number and chunk length; only events 2 and 3 have
        // chunks, numbered from 1.
        assertEquals("214,221,314,324", str("SELECT group_concat(event_id || sequence_num || length(bytes)) FROM event_payloads"));
        List<EventEntry> got = read(new ArrayList<>());
        // On read, the chunks are joined back together in order.
        assertArrayEquals(bytes(5), got.get(1).event.payload.bytes);
        assertArrayEquals(bytes(8), got.get(2).event.payload.bytes);
        // A null code comes back as null, not as 0.
        assertNull(got.get(2).event.code);
    }

    @Test
    public void fullStoreRefusesAndCountsDrops() {
        EventRecord e = event("a", 1, null);
        // With the limit one byte above the current size, the write is accepted and returns id 1.
        store.limits = new StoreLimits(size() + 1, 4);
        assertEquals(1L, put(ctx, e));
        // With the limit equal to the current size, every write is refused, so a store at its
        // limit takes nothing more.
        store.limits = new StoreLimits(size(), 4);
        assertEquals(-1L, put(ctx, e));
        assertEquals(-1L, put(ctx, e));
        // Both refusals are counted in one row: key "a" (the transport name), reason code 2, count
        // 2.
        assertEquals("a22", str("SELECT drop_key || reason || count FROM event_drops"));
    }

    @Test
    public void nullTransportNameStopsRead() {
        // The null name is written without error; the failure only appears on read.
        for (String name : new String[]{"a", null, "c"}) put(ctx, event(name, 1, null));
        List<EventEntry> out = new ArrayList<>();
        // Reading stops at the second row with this message, and the entry already added for the
        // first row is kept.
        assertEquals("Null transportName", assertThrows(NullPointerException.class, () -> read(out)).getMessage());
        assertEquals(1, out.size());
    }

    @Test
    public void snapshotOfDrops() {
        store.recordEventDrop(2, DropReason.CACHE_FULL, "a");
        store.recordEventDrop(1, DropReason.MESSAGE_TOO_OLD, "b");
        // A raw row with reason code 9, which the snapshot cannot map to a known reason.
        store.getDb().execSQL("INSERT INTO event_drops VALUES (?, ?, ?)", new Object[]{"b", 9, 4});
        // Moves the clock so that the snapshot's end time differs from the start time stored at
        // creation.
        now[0] = 500;
        // Turns on debug logging for the tag so that the warning about code 9 is captured.
        ShadowLog.setLoggable("SQLiteEventStore", Log.DEBUG);
        StoreSnapshot s;
        try (Cursor c = store.getDb().rawQuery("SELECT * FROM event_drops", null)) {
            // Turns the drop rows into a StoreSnapshot, using an empty map and a new QueryState.
            s = (StoreSnapshot) new GenericTaskHandler(0, store, new HashMap(), new QueryState()).applyQuery(c);
        }
        String g = "";
        for (Object o : s.droppedEvents) {
            g += ((DroppedEvents) o).key;
            for (Object r : ((DroppedEvents) o).drops) g += " " + ((EventDropRecord) r).count + ((EventDropRecord) r).reason;
        }
        // Drops are grouped by key in row order; code 9 becomes REASON_UNKNOWN, and its count of 4
        // is kept.
        assertEquals("a 2CACHE_FULLb 1MESSAGE_TOO_OLD 4REASON_UNKNOWN", g);
        // The unknown code is logged with a message that starts "9 is not valid."
        assertTrue(ShadowLog.getLogsForTag("SQLiteEventStore").get(0).msg.startsWith("9 is not valid."));
        // Start 100 is the clock reading when onCreate ran, during the first recordEventDrop; end
        // 500 is the current reading; max is StoreLimits.DEFAULT's 10 MiB.
        assertEquals("100 500 events.db " + size() + " " + StoreLimits.DEFAULT.maxStorageBytes,
                s.uploadState.start + " " + s.uploadState.end + " " + s.dbName + " " + s.holder.info.size + " " + s.holder.info.max);
    }

    @Test
    public void acceptHandsOn() {
        WriteRequest r = new WriteRequest();
        r.payload = "p";
        EventTarget t = new EventTarget();
        RequestOptions o = new RequestOptions();
        List<Object> got = new ArrayList<>();
        // The job passes the payload, the target and the options, in that order, to the
        // three-argument consumer.
        new GenericTaskHandler(0, r, t, o).accept((Consumer) (a, b, c) -> got.addAll(Arrays.asList(a, b, c)));
        assertEquals(Arrays.asList("p", t, o), got);
    }
}
