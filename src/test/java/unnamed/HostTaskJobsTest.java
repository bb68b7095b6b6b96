/*
 * Checks handler jobs that cross threads or depend on Android services, with Robolectric's paused
 * main looper. Posted work runs only when idle() drains it. host's handler runs on that looper,
 * and got records what callbacks saw. Tests cover applying responses through the host, launching
 * work with cancellation, scope-bound jobs, event and notifier posting, motion-event lookup by id,
 * and permission checks.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.*;
import android.util.LongSparseArray;
import android.view.MotionEvent;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostTaskJobsTest {
    Object[] got = new Object[2];
    /**
     * The instance initializer gives every test a host whose handler runs on the main looper.
     */
    Host host = new Host();
    { host.handler = new Handler(Looper.getMainLooper()); }

    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void applyResponsePostsToHost() throws Exception {
        Request request = new Request();
        Response response = new Response();
        Outcome[] out = new Outcome[1];
        Session session = r -> { got[0] = r; got[1] = host.current; };
        // apply is called off the main thread, so the session is posted to the host's handler, not
        // run here.
        Thread t = new Thread(() -> out[0] = new GenericTaskHandler(4, host, request, session).apply(response));
        t.start();
        t.join();
        assertFalse(out[0].isDone());
        idle();
        assertSame(response, got[0]);
        // While the session runs, host.current is the request given to the handler.
        assertSame(request, got[1]);
        // The outcome completes with code 0 only after the posted session has run.
        assertEquals(0, ((Completion) out[0].get()).code);
    }

    @Test
    public void applyOnHostThreadCompletesOrFails() throws Exception {
        List list = List.of("a");
        // On the main thread, apply runs the query at once and completes immediately.
        Outcome out = new GenericTaskHandler(0, host, new Request(), (Query) l -> got[0] = l).apply(list);
        assertSame(list, got[0]);
        assertEquals(0, ((Completion) out.get()).code);
        Request previous = host.current = new Request();
        RuntimeException boom = new RuntimeException();
        // A throwing session fails the outcome with that exception as cause.
        out = new GenericTaskHandler(4, host, new Request(), (Session) r -> { throw boom; }).apply(new Response());
        assertSame(boom, assertThrows(ExecutionException.class, out::get).getCause());
        // host.current is put back to its earlier value even after the failure.
        assertSame(previous, host.current);
    }

    @Test
    public void launchWorkRunsUnlessCancelled() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        TaskContext ok = new TaskContext(), cancelled = new TaskContext(), bad = new TaskContext();
        // This subscriber queues a task that runs the listener on the given executor instead of
        // running it now.
        cancelled.subscriber = (listener, executor) -> queued.add(() -> executor.execute(listener));
        // launchWork returns the third constructor argument and hands the work to the executor.
        assertEquals("l", new GenericTaskHandler(2, (Executor) queued::add, "l", (Work) () -> 42).launchWork(ok));
        new GenericTaskHandler(2, (Executor) queued::add, "l", (Work) () -> got[0] = "ran").launchWork(cancelled);
        assertFalse(ok.isDone());
        // After the queue drains, ok holds 42 while the work launched with cancelled never ran.
        queued.forEach(Runnable::run);
        assertEquals(42, ok.get());
        assertNull(got[0]);
        // An Error thrown by the work completes the context exceptionally rather than propagating.
        new GenericTaskHandler(2, (Executor) Runnable::run, "l", (Work) () -> { throw new Error(); }).launchWork(bad);
        assertTrue(bad.isCompletedExceptionally());
    }

    @Test
    public void launchWorkInScopeRunsChildJob() throws Exception {
        Scope scope = new Scope();
        TaskContext ctx = new TaskContext(), late = new TaskContext();
        // The listener is captured so the test can fire it later.
        ctx.subscriber = (listener, executor) -> got[0] = listener;
        ContinuationLambda block = new ContinuationLambda() {
            public Object invoke() { return "done"; }
        };
        // The returned Job is a child of the scope, and the block's value completes ctx.
        Job job = (Job) new GenericTaskHandler(scope, new ContextHolder(), block).launchWork(ctx);
        assertEquals("done", ctx.get());
        ((Runnable) got[0]).run();
        // Firing the captured listener cancels both the scope's job and the child job.
        assertTrue(scope.job.cancelled && job.cancelled);
        // Once the scope is cancelled, a new job starts cancelled and late is never completed.
        assertTrue(((Job) new GenericTaskHandler(scope, null, block).launchWork(late)).cancelled);
        assertFalse(late.isDone());
    }

    @Test
    public void postAsyncDispatchesOnHandler() {
        PendingEvent p = new PendingEvent();
        p.event = "e";
        p.receiver = e -> got[0] = e;
        // A null handler delivers nothing; a real one delivers only when the looper is idled.
        new MixedHandler(null, 0, null).postAsync(p);
        new MixedHandler(host.handler, 0, null).postAsync(p);
        assertNull(got[0]);
        idle();
        assertEquals("e", got[0]);
    }

    @Test
    public void refreshNotifiesOnNotifierHandler() {
        UiNotifier n = new UiNotifier();
        n.handler = host.handler;
        n.listener = () -> got[0] = "n";
        // refresh posts the listener to the notifier's handler instead of calling it directly.
        new MixedHandler(0, n).refresh();
        assertNull(got[0]);
        idle();
        assertEquals("n", got[0]);
    }

    @Test
    public void takeMotionEventDropsOlderIds() {
        // first maps ids to events and second is a priority queue of the same ids; each event's
        // time equals its id.
        MixedHandler h = new MixedHandler(20);
        for (long id : new long[]{7, 3, 5}) {
            ((LongSparseArray) h.first).put(id, MotionEvent.obtain(0, id, 0, 0, 0, 0));
            ((PriorityQueue) h.second).add(id);
        }
        MotionEventRef r = new MotionEventRef();
        r.id = 5;
        // Taking id 5 also discards the older id 3, which is why the next lookup for 3 gives null.
        assertEquals(5, h.takeMotionEvent(r).getEventTime());
        r.id = 3;
        assertNull(h.takeMotionEvent(r));
        r.id = 7;
        assertEquals(7, h.takeMotionEvent(r).getEventTime());
    }

    @Test
    public void hasPermissionByPidOrPackage() {
        var app = RuntimeEnvironment.getApplication();
        // Permission p.A is granted for pid 10 and uid 20 only.
        shadowOf(app).grantPermissions(10, 20, "p.A");
        CallerInfo c = new CallerInfo();
        PackageInfo info = new PackageInfo();
        info.packageName = c.packageName = "other";
        info.requestedPermissions = new String[]{"p.B"};
        shadowOf(app.getPackageManager()).installPackage(info);
        MixedHandler h = new MixedHandler(app, 0, null);
        c.pid = 10;
        c.uid = 20;
        assertTrue(h.hasPermission(c, "p.A"));
        c.pid = -1;
        // With pid -1, the check goes by the permissions requested by the caller's package, which
        // grants p.B.
        assertTrue(h.hasPermission(c, "p.B"));
    }
}
