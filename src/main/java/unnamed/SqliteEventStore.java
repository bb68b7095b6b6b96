package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SqliteEventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");
    public StoreLimits limits;
    public Clock clock;
    public Supplier dbName;

    public SQLiteDatabase getDb() {
        throw new UnsupportedOperationException();
    }

    public Object runInTransaction(Function1Adapter function) {
        throw new UnsupportedOperationException();
    }

    public void recordEventDrop(long count, DropReason reason, String key) {
    }

    public static Long findTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        throw new UnsupportedOperationException();
    }
}
