/*
 * Checks purchase handling against a recording logger and recording result callbacks. It covers
 * successful and failing billing replies with their diagnostics, ignoring replies after the first,
 * log filtering by minimum level, product queries per entry, and a one-time preference migration.
 * Logger and level are swapped per instance and restored after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.LogLevel;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    final Logger oldLogger = Logs.logger;
    /**
     * The globals are saved at construction so restore() can undo the swap.
     */
    final LogLevel oldLevel = LogConfig.minLevel;
    final List<Object> got = new ArrayList<>();
    final List<String> lines = new ArrayList<>();
    /**
     * Each callback appends a triple: the kind, the first argument and the second.
     */
    final ResultHandler ok = (s, v) -> got.addAll(Arrays.asList("ok", s, v));
    final ResultHandler err = (s, v) -> got.addAll(Arrays.asList("error", s, v));
    Map diagnostics;

    {
        // Each line is kept with a one-letter prefix for its level, so tests can compare level
        // order.
        Logs.logger = new Logger() {
            public void debug(String t, String m) { lines.add("D " + m); }
            public void info(String t, String m) { lines.add("I " + m); }
            public void error(String m, Throwable e) { lines.add("E " + m); }
        };
    }

    @After
    public void restore() {
        Logs.logger = oldLogger;
        LogConfig.minLevel = oldLevel;
    }

    /**
     * The start date is one second back, so response_time_millis must be at least 1000.
     */
    GenericTaskHandler handler() {
        PurchaseTrack track = new PurchaseTrack();
        track.productType = "subs";
        track.eventLogger = (name, values) -> diagnostics = values;
        PurchaseState state = new PurchaseState();
        state.first = track;
        state.onSuccess = ok;
        state.onError = err;
        return new GenericTaskHandler(0, new AtomicBoolean(), state, new Date(System.currentTimeMillis() - 1000));
    }

    static Purchase purchase(String t) {
        Purchase p = new Purchase();
        p.purchaseToken = t;
        return p;
    }

    @Test
    public void okReplyDeliversTransactions() {
        handler().onPurchasesUpdated(new BillingResult(0, "fine"), List.of(purchase("t1"), purchase("t2")));
        List<StoreTransaction> tx = (List<StoreTransaction>) got.get(2);
        assertEquals(2, tx.size());
        assertEquals("t2", tx.get(1).purchaseToken);
        assertEquals(ProductTypeConverter.SUBS, tx.get(0).type);
        // The first three diagnostics, in insertion order, are product type, response code and
        // debug message.
        assertEquals(List.of("subs", 0, "fine"), new ArrayList<>(diagnostics.values()).subList(0, 3));
        long ms = (Long) diagnostics.get("response_time_millis");
        assertTrue(ms >= 1000 && ms < 60000);
        // The second log line is the info line, and it ends with the last purchase token.
        assertTrue(lines.get(1).matches("I .*t2"));
    }

    @Test
    public void errorCodeAndLaterReplies() {
        var h = handler();
        var result = new BillingResult(3, "unavailable");
        h.onPurchasesUpdated(result, List.of());
        assertEquals("error", got.get(0));
        assertEquals(result, got.get(1));
        // A nonzero code reaches onError with the result and an exception naming the code.
        assertTrue(((Exception) got.get(2)).getMessage().contains("code 3"));
        h.onPurchasesUpdated(new BillingResult(0, "again"), List.of(purchase("t3")));
        // The second reply adds nothing to got and only logs an error line.
        assertEquals(3, got.size());
        assertEquals(List.of("E Ignored a later purchase reply with billing response code 0: again"), lines);
    }

    @Test
    public void logsAtOrAboveMinLevelOnly() {
        for (LogLevel level : LogLevel.values()) {
            LogConfig.minLevel = level;
            // For each level, one reply carries a purchase and one carries none.
            for (List l : List.of(List.of(purchase("t")), List.of())) {
                handler().onPurchasesUpdated(new BillingResult(0, ""), l);
            }
        }
        // DEBUG: info and debug line; INFO: info line; WARN: none.
        assertEquals("IDI", lines.stream().map(l -> l.substring(0, 1)).reduce("", String::concat));
    }

    @Test
    public void queryAllAnswersWithEntries() {
        List<String> asked = new ArrayList<>();
        // The fake store answers subscriptions and fails every other type.
        StoreBilling store = (type, ids, onReceived, onError) -> {
            asked.add(type + ids);
            if ("subs".equals(type)) onReceived.accept("products"); else onError.accept("store error");
        };
        PurchaseEntry a = new PurchaseEntry(), b = new PurchaseEntry();
        a.productType = "subs";
        // The duplicated id is asked for once, as "subs[p1]".
        a.productIds = List.of("p1", "p1");
        // With no type set, the store sees a null product type.
        b.productIds = List.of("p2");
        var h = new MixedHandler(store, 0, null);
        for (List l : List.of(List.of(a, b), List.of())) {
            h.queryAll(l, false, "u", null, true, ok, err);
        }
        // The empty list asks nothing more.
        assertEquals(List.of("subs[p1]", "null[p2]"), asked);
        // Each entry's result is reported with the entry itself and the store's answer.
        assertEquals(List.of("ok", a, "products", "error", b, "store error"), got);
    }

    @Test
    public void migratesPrefixedKeysOnce() {
        var ctx = RuntimeEnvironment.getApplication();
        String p = "com.revenuecat.purchases.";
        var legacy = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Prefixed keys of every value type are stored, plus an unprefixed key that must stay
        // behind.
        legacy.edit().putString(p + "s", "v").putInt(p + "i", 1).putLong(p + "l", 2L).putFloat(p + "f", 3f)
                .putBoolean(p + "b", true).putStringSet(p + "set", Set.of("x")).putString("other", "o").commit();
        MixedHandler h = new MixedHandler(ctx);
        // Migration copies only the prefixed keys into first and adds shared_preferences_version
        // 1.
        h.migratePreferences();
        Map<String, Object> want = new HashMap<>(legacy.getAll());
        want.remove("other");
        want.put(p + "shared_preferences_version", 1);
        assertEquals(want, ((SharedPreferences) h.first).getAll());
        legacy.edit().putString(p + "late", "x").commit();
        // A second migration finds the version already set, so the late key is not copied.
        new MixedHandler(ctx).migratePreferences();
        assertEquals(want, ((SharedPreferences) h.first).getAll());
    }
}
