/*
 * Acts as one callback object whose behaviour depends on the int kind and three untyped Object
 * slots fixed at construction; each interface method casts those slots to the types it expects.
 * The apply method posts host work onto the host's Handler and returns an outcome at once.
 * onPurchasesUpdated handles a purchase-history reply, logs and tracks diagnostics, then delivers
 * mapped transactions. applyQuery does the SQLite side of an event store: inserting an event (kind
 * 8), reading events from a cursor (kind 9), or building a snapshot of dropped-event counts (other
 * kinds), and storeEvent runs the kind 8 insert inside a transaction. launchWork starts work on an
 * executor or in a coroutine scope, and createTrackSelections builds one candidate per track.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.common.LogIntent;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntryName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only the method matching how an instance was built is meaningful: each method casts the slots
 * without checking kind, so calling a method on an instance built for another path fails with
 * ClassCastException at the first cast.
 */
public final class GenericTaskHandler implements PurchaseTaskListener, ResultCallback, ValueSupplier, Function1Adapter, TaskCompletionHandler, TrackSelectionFactory, ContextProvider {
    /**
     * Picks the branch in apply (4 or other), applyQuery (8, 9 or other) and launchWork (2 or
     * other); onPurchasesUpdated, accept, createTrackSelections and storeEvent ignore it.
     */
    public final int kind;
    /**
     * The three slots are final and set once by a constructor; what each holds depends on kind and
     * on which method reads it.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Arguments are rotated into the slots: the first goes into second, the second into third, the
     * third into first. So new GenericTaskHandler(4, host, request, session) gives second = host,
     * third = request, first = session, which is exactly what apply's case 4 reads.
     */
    public GenericTaskHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.third = second;
        this.second = first;
        this.first = third;
    }

    /**
     * Always sets kind 3, so launchWork takes its default coroutine branch. The cast happens here,
     * so a suspend block that is not a ContinuationLambda fails at construction rather than at
     * launch.
     */
    public GenericTaskHandler(Scope scope, ContextHolder contextHolder, SuspendBlock suspendBlock) {
        this.kind = 3;
        this.second = scope;
        this.third = contextHolder;
        this.first = (ContinuationLambda) suspendBlock;
    }

    /**
     * Stores the store in second, the value in first and the transport context in third. Kind 8
     * expects the value to be the EventRecord to insert; kind 9 expects it to be the ArrayList
     * that collects read entries.
     */
    public GenericTaskHandler(SqliteEventStore store, Object value, TransportContext transportContext, int kind) {
        this.kind = kind;
        this.second = store;
        this.first = value;
        this.third = transportContext;
    }

    /**
     * Wraps the input into a host task, pairs it with the request in a HostOperation, and hands
     * that with a fresh SettableOutcome to HandlerUtil.postOrRun on the host's Handler. The
     * outcome is returned at once, before the posted work necessarily runs; the caller gets its
     * result through that outcome object, which is passed into the posted task.
     */
    @Override
    public final Outcome apply(Object input) {
        switch (this.kind) {
            // Kind 4 treats the input as a Response and the first slot as the Session; the wrapper
            // task uses code 13.
            case 4: {
                Host host = (Host) this.second;
                Request request = (Request) this.third;
                Session session = (Session) this.first;
                Response response = (Response) input;
                Handler handler = host.handler;
                Task task = new Task(13, host, session, response);
                HostOperation operation = new HostOperation(host, request, task);
                Completion completion = new Completion(0);
                SettableOutcome outcome = new SettableOutcome();
                HandlerUtil.postOrRun(handler, new Task(25, outcome, operation, completion));
                return outcome;
            }
            // Every kind other than 4 treats the input as a List and the first slot as a Query;
            // the wrapper is a QueryTask with code 7.
            default: {
                Host host = (Host) this.second;
                Request request = (Request) this.third;
                Query query = (Query) this.first;
                List list = (List) input;
                Handler handler = host.handler;
                QueryTask queryTask = new QueryTask(host, query, request, list, 7);
                HostOperation operation = new HostOperation(host, request, queryTask);
                Completion completion = new Completion(0);
                SettableOutcome outcome = new SettableOutcome();
                HandlerUtil.postOrRun(handler, new Task(25, outcome, operation, completion));
                return outcome;
            }
        }
    }

    /**
     * Slots: second is the shared AtomicBoolean guard, third the PurchaseState whose first field
     * is the PurchaseTrack, and first the Date the request started, used to measure response time.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
        PurchaseState purchaseState = (PurchaseState) this.third;
        PurchaseTrack purchaseTrack = (PurchaseTrack) purchaseState.first;
        Date date = (Date) this.first;
        // Only the first callback is handled; any later one is just logged.
        if (atomicBoolean.getAndSet(true)) {
            // On a repeated callback a GOOGLE_ERROR message is built from the billing result and
            // logged; every branch below then returns, so a second callback never tracks
            // diagnostics or delivers results.
            LogIntent logIntent = LogIntent.GOOGLE_ERROR;
            BillingResultLogMessage generateLogString = new BillingResultLogMessage(logIntent, billingResult, 6);
            // The switch map turns the intent's ordinal into a case number; each case picks a
            // level, error cases log unconditionally, and the others log only when the configured
            // minimum level compares at or below the chosen one. The message text is produced by
            // invoke only on the paths that log.
            switch (LogIntentSwitch.$SwitchMap$com$revenuecat$purchases$common$LogIntent[logIntent.ordinal()]) {
                case 1: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                    }
                    break;
                }
                case 2:
                    Logs.logger.error((String) generateLogString.invoke(), null);
                    return;
                case 3: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 4: {
                    LogLevel level = LogLevel.INFO;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.info(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 5: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 6:
                    Logs.logger.error((String) generateLogString.invoke(), null);
                    return;
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.info(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 8: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 10: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 11: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 12:
                    Logs.logger.error((String) generateLogString.invoke(), null);
                    return;
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        return;
                    }
                    break;
                }
                case 14:
                    Logs.logger.error((String) generateLogString.invoke(), null);
                    return;
                default:
                    break;
            }
            return;
        }
        // Diagnostics are tracked only when the track has an event logger: product type, billing
        // response code, debug message and elapsed time since the stored start date, converted to
        // milliseconds.
        String storeProductType = purchaseTrack.productType;
        EventLogger eventLogger = purchaseTrack.eventLogger;
        if (eventLogger != null) {
            Pair[] pairs = new Pair[4];
            int responseCode = billingResult.responseCode;
            String debugMessage = billingResult.debugMessage;
            long requestTime = TimeUtils.between(date, new Date());
            DiagnosticsEntryName entryName = DiagnosticsEntryName.GOOGLE_QUERY_PURCHASE_HISTORY_REQUEST;
            pairs[0] = new Pair("product_type_queried", storeProductType);
            pairs[1] = new Pair("billing_response_code", responseCode);
            pairs[2] = new Pair("billing_debug_message", debugMessage);
            pairs[3] = new Pair("response_time_millis", DurationUtils.toMillis(requestTime));
            eventLogger.track(entryName, MapUtils.mapOf(pairs));
        }
        // An empty list becomes a null iterable so that unitValue stays null below, which selects
        // the nothing-found debug message instead of per-purchase logs.
        Iterable iterable;
        if (!list.isEmpty()) {
            iterable = list;
        } else {
            iterable = null;
        }
        UnitValue unitValue;
        if (iterable != null) {
            for (Purchase purchase : (Iterable<Purchase>) iterable) {
                LogIntent logIntent = LogIntent.RC_PURCHASE_SUCCESS;
                PurchaseLogMessage generateLogString = new PurchaseLogMessage(logIntent, purchase, 1);
                Logger logger;
                String prefix;
                String message;
                // Debug-level cases break out of the switch with logger, prefix and message set
                // and reach the shared logger.debug call after it; every other case logs itself or
                // skips and then continues to the next purchase. This is why those three locals
                // are only assigned on the break paths.
                switch (LogIntentSwitch.$SwitchMap$com$revenuecat$purchases$common$LogIntent[logIntent.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            prefix = LogPrefix.format(level, new StringBuilder("[Purchases] - "));
                            message = (String) generateLogString.invoke();
                            break;
                        }
                        continue;
                    }
                    case 2:
                        Logs.logger.error((String) generateLogString.invoke(), null);
                        continue;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        Logger caseLogger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            caseLogger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        }
                        continue;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        Logger caseLogger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            caseLogger.info(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        }
                        continue;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            prefix = LogPrefix.format(level, new StringBuilder("[Purchases] - "));
                            message = (String) generateLogString.invoke();
                            break;
                        }
                        continue;
                    }
                    case 6:
                        Logs.logger.error((String) generateLogString.invoke(), null);
                        continue;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        Logger caseLogger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            caseLogger.info(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        }
                        continue;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            prefix = LogPrefix.format(level, new StringBuilder("[Purchases] - "));
                            message = (String) generateLogString.invoke();
                            break;
                        }
                        continue;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        logger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            prefix = LogPrefix.format(level, new StringBuilder("[Purchases] - "));
                            message = (String) generateLogString.invoke();
                            break;
                        }
                        continue;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        Logger caseLogger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            caseLogger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        }
                        continue;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        Logger caseLogger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            caseLogger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        }
                        continue;
                    }
                    case 12:
                        Logs.logger.error((String) generateLogString.invoke(), null);
                        continue;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        Logger caseLogger = Logs.logger;
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            caseLogger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString.invoke());
                        }
                        continue;
                    }
                    case 14:
                        Logs.logger.error((String) generateLogString.invoke(), null);
                        continue;
                    default:
                        continue;
                }
                logger.debug(prefix, message);
            }
            // Marks that at least one purchase was logged, so the empty-list message is skipped.
            unitValue = UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        if (unitValue == null) {
            // Reached only for an empty list; logs a DEBUG-intent message with code 24 through the
            // same level-checking switch, and, unlike the guard branch, falls through to delivery
            // afterwards.
            LogIntent logIntent2 = LogIntent.DEBUG;
            IntentLogMessage generateLogString2 = new IntentLogMessage(logIntent2, 24);
            switch (LogIntentSwitch.$SwitchMap$com$revenuecat$purchases$common$LogIntent[logIntent2.ordinal()]) {
                case 1: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 2:
                    Logs.logger.error((String) generateLogString2.invoke(), null);
                    break;
                case 3: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 4: {
                    LogLevel level = LogLevel.INFO;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.info(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 5: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 6:
                    Logs.logger.error((String) generateLogString2.invoke(), null);
                    break;
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.info(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 8: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 10: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 11: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 12:
                    Logs.logger.error((String) generateLogString2.invoke(), null);
                    break;
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    Logger logger = Logs.logger;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LogPrefix.format(level, new StringBuilder("[Purchases] - ")), (String) generateLogString2.invoke());
                    }
                    break;
                }
                case 14:
                    Logs.logger.error((String) generateLogString2.invoke(), null);
                    break;
                default:
                    break;
            }
        }
        // Initial capacity comes from CollectionUtils.sizeOrDefault with 10 as fallback. The loop
        // walks the original list, so an empty reply delivers an empty list rather than skipping
        // delivery.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (Purchase purchase : (List<Purchase>) list) {
            // Each purchase becomes a store transaction typed from the track's productType string;
            // the remaining four arguments are passed as null.
            arrayList.add(StoreTransactionMapper.toStoreTransaction(purchase, ProductTypeConverter.toProductType(purchaseTrack.productType), null, null, null, null));
        }
        // Results are delivered for every first callback, whatever the response code, together
        // with the billing result itself.
        PurchaseResults.deliver(purchaseState, billingResult, arrayList, null, 12);
    }

    /**
     * Forwards the write request's payload, the event target and the request options to the given
     * consumer; the input must be a Consumer and kind is not consulted.
     */
    @Override
    public final void accept(Object consumer) {
        WriteRequest writeRequest = (WriteRequest) this.second;
        EventTarget eventTarget = (EventTarget) this.third;
        RequestOptions requestOptions = (RequestOptions) this.first;
        ((Consumer) consumer).deliver(writeRequest.payload, eventTarget, requestOptions);
    }

    /**
     * The input is an SQLiteDatabase for kind 8 and a Cursor for every other kind; the caller must
     * pass the matching one.
     */
    @Override
    public final Object applyQuery(Object input) {
        switch (this.kind) {
            // Database size is page_count times page_size. For example 2048 pages of 4096 bytes is
            // 8,388,608 bytes; if that reaches maxStorageBytes, one CACHE_FULL drop is recorded
            // for the transport name and -1 is returned without writing anything. The size queries
            // use eventStore.getDb(), while all writes use the database passed in.
            case 8: {
                SqliteEventStore eventStore = (SqliteEventStore) this.second;
                EventRecord event = (EventRecord) this.first;
                EventPayload payload = event.payload;
                String transportName = event.transportName;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) input;
                Integer zero = 0;
                long simpleQueryForLong = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long simpleQueryForLong2 = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
                StoreLimits storeLimits = eventStore.limits;
                Long result;
                if (simpleQueryForLong2 >= storeLimits.maxStorageBytes) {
                    eventStore.recordEventDrop(1L, DropReason.CACHE_FULL, transportName);
                    result = -1L;
                } else {
                    // Reuses the existing transport_contexts row id when one matches; otherwise
                    // inserts a new row with next_request_ms 0 and adds Base64 extras only when
                    // extras are non-null, leaving the column unset for null.
                    Long findTransportContextId = SqliteEventStore.findTransportContextId(sQLiteDatabase, transportContext);
                    long longValue;
                    if (findTransportContextId != null) {
                        longValue = findTransportContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityCodes.toValue(transportContext.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails,
                        // and that value is stored as context_id below.
                        longValue = sQLiteDatabase.insert("transport_contexts", null, contextValues);
                    }
                    int maxInline = storeLimits.maxInlinePayload;
                    byte[] bytes = payload.bytes;
                    // A payload exactly maxInline bytes long still counts as inline; larger ones
                    // keep an empty blob in the events row and put the bytes into event_payloads.
                    boolean inline = bytes.length <= maxInline;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("context_id", Long.valueOf(longValue));
                    contentValues.put("transport_name", transportName);
                    contentValues.put("timestamp_ms", Long.valueOf(event.timestampMs));
                    contentValues.put("uptime_ms", Long.valueOf(event.uptimeMs));
                    contentValues.put("payload_encoding", payload.encoding.value);
                    contentValues.put("code", event.code);
                    contentValues.put("num_attempts", zero);
                    contentValues.put("inline", Boolean.valueOf(inline));
                    contentValues.put("payload", inline ? bytes : new byte[0]);
                    long insert = sQLiteDatabase.insert("events", null, contentValues);
                    // Payloads above the inline limit are stored in numbered chunks.
                    if (!inline) {
                        // Chunk count rounds up. With 10 bytes and a limit of 4, chunkCount is 3
                        // and the chunks cover [0,4), [4,8) and [8,10), the last one shorter.
                        // Sequence numbers start at 1 and the reader orders by them to rebuild the
                        // bytes.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxInline);
                        for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (sequenceNum - 1) * maxInline, Math.min(sequenceNum * maxInline, bytes.length));
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("event_id", Long.valueOf(insert));
                            contentValues2.put("sequence_num", Integer.valueOf(sequenceNum));
                            contentValues2.put("bytes", chunk);
                            sQLiteDatabase.insert("event_payloads", null, contentValues2);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id;
                    // keys and values are cast to String.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("name", (String) entry.getKey());
                        contentValues3.put("value", (String) entry.getValue());
                        sQLiteDatabase.insert("event_metadata", null, contentValues3);
                    }
                    // The new events row id is the result for the caller of the transaction.
                    result = insert;
                }
                return result;
            }
            // Cursor columns are read by position: 0 event id, 1 transport name, 2 timestamp, 3
            // uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline flag. Entries are
            // appended to the ArrayList in the first slot, and null is returned.
            case 9: {
                SqliteEventStore eventStore = (SqliteEventStore) this.second;
                ArrayList result = (ArrayList) this.first;
                TransportContext transportContext = (TransportContext) this.third;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder(0);
                    eventBuilder.attributes = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name reports through NullChecks.fail and then leaves the
                    // loop, so later rows are not read.
                    if (transportName == null) {
                        NullChecks.fail("Null transportName");
                        break;
                    }
                    eventBuilder.transportName = transportName;
                    eventBuilder.timestampMs = cursor.getLong(2);
                    eventBuilder.uptimeMs = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to SqliteEventStore.DEFAULT_ENCODING;
                        // the same rule is used for chunked payloads below.
                        PayloadEncoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        eventBuilder.payload = new EventPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        // Chunks are fetched ordered by sequence_num and joined in two passes:
                        // first summing lengths, then copying. For chunks of 4, 4 and 2 bytes the
                        // result is 10 bytes, copied at offsets 0, 4 and 8. The chunk cursor is
                        // closed in finally even if copying throws.
                        Cursor query = eventStore.getDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] byteArray;
                        try {
                            ArrayList arrayList = new ArrayList<>();
                            int length = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                arrayList.add(chunk);
                                length += chunk.length;
                            }
                            byteArray = new byte[length];
                            int offset = 0;
                            for (int i = 0; i < arrayList.size(); i++) {
                                byte[] chunk = (byte[]) arrayList.get(i);
                                System.arraycopy(chunk, 0, byteArray, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            query.close();
                        }
                        eventBuilder.payload = new EventPayload(encoding, byteArray);
                    }
                    // The code is set only when column 6 is not SQL NULL, so a missing code stays
                    // at the builder's default.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = cursor.getInt(6);
                    }
                    EventRecord builtEvent = eventBuilder.build();
                    // Every rebuilt event is paired with its row id and the transport context from
                    // the third slot.
                    result.add(new EventEntry(eventId, transportContext, builtEvent));
                }
                return null;
            }
            // Rows carry a log source name, a numeric drop reason and a count; they are grouped by
            // name in the HashMap from the third slot, keeping row order inside each group.
            default: {
                SqliteEventStore eventStore = (SqliteEventStore) this.second;
                HashMap usageMap = (HashMap) this.third;
                QueryState queryState = (QueryState) this.first;
                ArrayList droppedEvents = queryState.droppedEvents;
                Cursor cursor2 = (Cursor) input;
                while (cursor2.moveToNext()) {
                    String string3 = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    // Reason 0 and any code outside 1 to 6 map to REASON_UNKNOWN; only the unknown
                    // non-zero codes are logged.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            LogUtil.debug("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor2.getLong(2);
                    if (!usageMap.containsKey(string3)) {
                        usageMap.put(string3, new ArrayList<>());
                    }
                    ((List) usageMap.get(string3)).add(new EventDropRecord(count, reason));
                }
                // Each group is added as an unmodifiable list; HashMap iteration order is
                // unspecified, so the order of groups in droppedEvents is not stable between runs.
                for (Map.Entry entry2 : (Set<Map.Entry>) usageMap.entrySet()) {
                    String key = (String) entry2.getKey();
                    List drops = Collections.unmodifiableList((List) entry2.getValue());
                    droppedEvents.add(new DroppedEvents(key, drops));
                }
                // The last metrics upload time is read from the first row of
                // global_log_event_state inside a transaction and paired with the clock's current
                // time.
                long now = eventStore.clock.getTime();
                SQLiteDatabase db3 = eventStore.getDb();
                db3.beginTransaction();
                UploadState uploadState;
                try {
                    Cursor rawQuery = db3.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        rawQuery.moveToNext();
                        long lastUpload = rawQuery.getLong(0);
                        uploadState = new UploadState(lastUpload, now);
                    } finally {
                        rawQuery.close();
                    }
                    db3.setTransactionSuccessful();
                } finally {
                    db3.endTransaction();
                }
                queryState.uploadState = uploadState;
                // Recomputes database size as page_count times page_size and pairs it with
                // StoreLimits.DEFAULT.maxStorageBytes rather than this store's own limits.
                long simpleQueryForLong3 = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong3;
                long maxStorageBytes = StoreLimits.DEFAULT.maxStorageBytes;
                PageSizeInfo pageSizeInfo = new PageSizeInfo(dbSize, maxStorageBytes);
                queryState.snapshotHolder = new SnapshotHolder(pageSizeInfo);
                // The snapshot is built from fields just written into queryState, so the caller's
                // QueryState also holds the same upload state, size info and name.
                queryState.dbName = (String) eventStore.dbName.get();
                return new StoreSnapshot(queryState.uploadState, Collections.unmodifiableList(droppedEvents), queryState.snapshotHolder, queryState.dbName);
            }
        }
    }

    /**
     * Both branches subscribe a cancellation hook to the task context's subscriber, when there is
     * one, before starting the work, and then return without waiting for it.
     */
    @Override
    public final Object launchWork(TaskContext taskContext) {
        switch (this.kind) {
            // The same AtomicBoolean is given to the subscribed listener and to the WorkRunner,
            // linking a cancellation notice to the running work. The label from the third slot is
            // returned at once, before the executor runs anything.
            case 2: {
                Executor executor = (Executor) this.second;
                String label = (String) this.third;
                Work work = (Work) this.first;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancellationListener cancellationListener = new CancellationListener(cancelled, 0);
                Subscriber subscriber = taskContext.subscriber;
                if (subscriber != null) {
                    subscriber.subscribe(cancellationListener, DirectExecutor.INSTANCE);
                }
                executor.execute(new WorkRunner(cancelled, taskContext, work, 0));
                return label;
            }
            // Reached for kind 3 from the scope constructor: the scope's Job is wrapped in a
            // CancelJobTask subscribed for cancellation, and the block is launched as SuspendWork
            // in a coroutine scope built from the scope; the launch result is returned.
            default: {
                Scope scope = (Scope) this.second;
                ContextHolder contextHolder = (ContextHolder) this.third;
                ContinuationLambda block = (ContinuationLambda) this.first;
                Job job = (Job) scope.get(JobKey.KEY);
                CancelJobTask cancelJobTask = new CancelJobTask(2, job);
                Subscriber subscriber = taskContext.subscriber;
                if (subscriber != null) {
                    subscriber.subscribe(cancelJobTask, DirectExecutor.INSTANCE);
                }
                return Launcher.launch(ScopeUtil.toCoroutineScope(scope), null, contextHolder, new SuspendWork((SuspendBlock) block, taskContext, null), 1);
            }
        }
    }

    /**
     * Slots: second holds the selector parameters, third a language and first a role, passed
     * unchanged to every candidate. For a group of three tracks with support {4, 4, 0}, three
     * candidates are built and the third receives 0.
     */
    @Override
    public final TrackSelections createTrackSelections(int rendererIndex, TrackGroupEntry trackGroup, int[] support) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.second;
        String language = (String) this.third;
        String role = (String) this.first;
        ListBuilder builder = ListFactory.newBuilder();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            // One candidate is built per track in the group. support must hold at least
            // trackGroup.length entries.
            builder.add(new TrackCandidate(rendererIndex, trackGroup, trackIndex, parameters, support[trackIndex], language, role));
        }
        return builder.build();
    }

    /**
     * Slots: second the holder of the store and event writer, third the transport context, first
     * the event. The debug line is built only when the tag is loggable at DEBUG.
     */
    @Override
    public final Object storeEvent() {
        EventStoreHolder holder = (EventStoreHolder) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        EventRecord event = (EventRecord) this.first;
        SqliteEventStore sqliteEventStore = holder.store;
        Priority priority = transportContext.priority;
        String str = event.transportName;
        String str2 = transportContext.backendName;
        String tagFor = LogUtil.tagFor("SQLiteEventStore");
        if (Log.isLoggable(tagFor, Log.DEBUG)) {
            Log.d(tagFor, "Storing event with priority=" + priority + ", name=" + str + " for destination " + str2);
        }
        // The insert runs inside the store's transaction through a kind 8 handler: event into
        // first and context into third, matching what applyQuery's case 8 reads. Its row id, or -1
        // when the store is full, is not passed back.
        sqliteEventStore.runInTransaction(new GenericTaskHandler(sqliteEventStore, event, transportContext, 8));
        // The event writer is called only after the insert transaction returns, so it runs after
        // the event has been written or dropped; null is always returned.
        holder.eventWriter.write(transportContext, 1, false);
        return null;
    }
}
