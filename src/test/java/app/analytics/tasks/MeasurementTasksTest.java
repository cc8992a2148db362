/*
 * Robolectric tests of DispatchTask, whose integer kind picks what run does with its argument and
 * target. Each test builds one pair and checks the effect on the n0_2 started in launch, on its
 * preferences, on the FA log or on the seen list. run is shorthand for one dispatch, and logged
 * counts FA lines that contain a text. service returns an H_2 that records calls in seen and
 * throws for a negative id. The referrer test uses the constructor that takes an e0_2 in place of
 * a kind.
 */
package app.analytics.tasks;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import B3.b_2;
import K2.y_2;
import K2.z_2;
import O2.*;
import android.app.*;
import android.app.job.JobParameters;
import android.content.*;
import android.os.*;
import android.util.Log;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    final Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs;
    final List<Object> seen = new ArrayList<>();
    n0_2 scion;
    Object answer;

    @Before
    public void launch() {
        // Makes FA loggable at every level, so code that checks Log.isLoggable still writes the
        // lines that logged counts.
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        scion = new n0_2(app);
        run(15, new D0_2(), scion);
        // These are the preferences of the started n0_2, the same file the dispatched tasks write.
        prefs = scion.B.q();
    }

    static void run(int kind, Object arg, Object target) { new DispatchTask(kind, arg, target).run(); }

    static long logged(String text) { return ShadowLog.getLogsForTag("FA").stream().filter(log -> log.msg.contains(text)).count(); }

    H_2 service() {
        return new H_2() {
            public void V3(long id, String name, String type, String app) throws RemoteException {
                // A negative id lets a test drive the RemoteException path.
                if (id < 0) throw new RemoteException("down");
                seen.add(id + " " + name + " " + type + " " + app);
            }
            public void dma(String settings, M1_2 app) { seen.add("dma " + settings); }
        };
    }

    @Test
    public void registrationResultGoesToTheCallback() {
        P0_2 api = scion.J;
        b_2<Object> failed = new b_2<>(), cancelled = new b_2<>(), done = new b_2<>();
        failed.completeExceptionally(new Exception("refused"));
        cancelled.cancel(false);
        // A failed future and a cancelled future must each reset api.D and log their cause once.
        for (b_2<Object> future : List.of(failed, cancelled)) {
            api.D = true;
            run(0, future, new e1.e_2(api, null));
            assertFalse(api.D);
        }
        assertEquals(1, logged("URI, java.lang.Exception: refused"));
        assertEquals(1, logged("URI, java.util.concurrent.CancellationException"));
        prefs.edit().putString("registered_triggers", "1:5").apply();
        api.D = true;
        api.E = 3;
        api.K().add(new t1_2("next", 1, 2));
        done.complete(null);
        t1_2 trigger = new t1_2("uri", 4, 9);
        DispatchTask task = new DispatchTask(0, done, new e1.e_2(api, trigger));
        task.run();
        // The trigger t1_2("uri", 4, 9) is appended as 9:4, so each pair holds the third
        // constructor value, a colon, then the second.
        assertEquals("1:5,9:4", prefs.getString("registered_triggers", null));
        assertEquals(1, api.E);
        // After success D stays true, the queued "next" trigger has been taken off K, and E has
        // gone from 3 to 1.
        assertTrue(api.D && api.K().isEmpty());
        assertEquals(1, logged("registered trigger URI, uri"));
        // Kind 18 with the trigger just stored queues nothing, because its 9:4 pair is already
        // registered.
        run(18, api, List.of(trigger));
        assertTrue(api.K().isEmpty());
        assertEquals("DispatchTask{" + task.target + "}", task.toString());
    }

    @Test
    public void delayedTaskRunsOnceOffTheMainThread() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        o_2 delayed = new o_2() {
            public void b() {
                seen.add(s3.e_2.h());
                ran.countDown();
            }
        };
        // c is preset to 5 so the test can see run reset it to 0.
        delayed.c = 5;
        DispatchTask task = new DispatchTask(13, new w0_2(), delayed);
        task.run();
        assertTrue(ran.await(5, SECONDS));
        assertEquals(0, delayed.c);
        Thread again = new Thread(task);
        again.start();
        again.join();
        // A single false from s3.e_2.h() shows that b ran once; the second run, from another
        // thread, added nothing.
        assertEquals(List.of(false), seen);
    }

    @Test
    public void installReferrerIsAskedForThePackage() {
        Binder referrer = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                seen.add(y_2.a(data, Bundle.CREATOR).getString("package_name"));
                if (answer instanceof SecurityException) throw (SecurityException) answer;
                reply.writeNoException();
                y_2.c(reply, (Bundle) answer);
                return true;
            }
        };
        // There is no kind here: the e0_2 carries the package name "shop", the binder is wrapped
        // in a z_2, and there is no target.
        DispatchTask task = new DispatchTask(new e0_2("shop", new r1.d_2(scion)), new z_2(referrer), null);
        int logsBefore = ShadowLog.getLogsForTag("FA").size();
        // Three answers in turn: an empty Bundle, then null, then a thrown SecurityException.
        for (Object next : new Object[] {new Bundle(), null, new SecurityException("caller not allowed")}) {
            answer = next;
            task.run();
        }
        assertEquals(List.of("shop", "shop", "shop"), seen);
        assertEquals(1, logged("returned a null response"));
        assertEquals(1, logged("Exception occurred while retrieving the Install Referrer, caller not allowed"));
        // Only two new FA lines appear, so the empty Bundle answer logged nothing of its own.
        assertEquals(2, ShadowLog.getLogsForTag("FA").size() - logsBefore);
    }

    @Test
    public void eventsOfKnownAppsAreKeptAndDropped() {
        u0_2 service = new u0_2(new E1_2());
        service.u.apps.put("a", new M1_2());
        service.u.apps.put("b", new M1_2());
        run(16, new e_2("a", () -> 7), service);
        run(16, new e_2("b", () -> 8), service);
        run(16, new e_2("unknown", () -> 9), service);
        // Kind 16 stores a supplier's value only for an app listed in u.apps; "unknown" is
        // ignored.
        assertEquals(Map.of("a", 7, "b", 8), service.u.values);
        run(16, new e_2("a", () -> null), service);
        run(16, new e_2("unknown", () -> null), service);
        // A null result removes the entry of a known app and is ignored for an unknown one.
        assertEquals(Map.of("b", 8), service.u.values);
    }

    @Test
    public void appIdChangeResetsTheIdentity() {
        scion.B.C.h("instance");
        run(17, scion.J, "first");
        run(17, scion.J, "first");
        // Repeating the same app id leaves the stored C value in place.
        assertEquals("instance", scion.B.C.g());
        run(17, scion.J, "second");
        assertEquals("second", scion.n().M);
        // A new id is stored as n().M and clears C.
        assertNull(scion.B.C.g());
    }

    @Test
    public void unregisteredTriggersAreQueued() {
        prefs.edit().putString("registered_triggers", "1:5,2:1").apply();
        scion.J.D = true;
        t1_2 older = new t1_2("b", 3, 2), fresh = new t1_2("c", 1, 3);
        // Against the stored pairs 1:5 and 2:1, trigger a maps to 1:5 and is skipped, while older
        // (2:3) and fresh (3:1) are queued in the order given.
        run(18, scion.J, List.of(new t1_2("a", 5, 1), older, fresh));
        assertEquals(List.of(older, fresh), new ArrayList<>(scion.J.K()));
    }

    @Test
    public void sessionIdNeedsConsentAndALiveSession() {
        K2.L receiver = result -> seen.add(result == null ? null : result.getLong("r"));
        scion.E.z.A();
        run(19, receiver, scion.J);
        Bundle denied = new Bundle();
        denied.putString("analytics_storage", "denied");
        scion.J.F(A0_2.d(0, denied), false);
        run(19, receiver, scion.J);
        // The empty Bundle lifts the denial, so last_activity 0 alone accounts for the third null.
        scion.J.F(A0_2.d(0, new Bundle()), false);
        prefs.edit().putLong("last_activity", 0).apply();
        run(19, receiver, scion.J);
        // Only the first call, made after E.z.A(), gets an id; the denied call and the call with
        // last_activity 0 get null.
        assertEquals(Arrays.asList(prefs.getLong("session_id", 0), null, null), seen);
    }

    @Test
    public void measurementEnabledIsStored() {
        run(20, false, scion.J);
        assertFalse(prefs.getBoolean("measurement_enabled", true));
    }

    @Test
    public void dmaProposalNeedsPrecedence() {
        scion.r().y = service();
        p_2 proposal = new p_2(Boolean.TRUE, 30, null, null);
        run(21, proposal, scion.J);
        // The second proposal, with source 100, is refused, so only the first is stored and sent
        // to the service.
        run(21, new p_2(Boolean.FALSE, 100, null, null), scion.J);
        assertEquals(proposal.b, prefs.getString("dma_consent_settings", null));
        assertEquals(List.of("dma " + proposal.b), seen);
        assertEquals(1, logged("ignored, proposed source, 100"));
    }

    @Test
    public void eventInterceptorIsSetOnce() {
        Object service = new AppMeasurementDynamiteService(scion);
        e1.e_2 first = new e1.e_2(null, null);
        run(22, first, service);
        run(22, first, service);
        // Setting the same interceptor again passes, a different one throws, and the first one
        // stays in J.y.
        assertThrows(IllegalStateException.class, () -> run(22, new e1.e_2(null, null), service));
        assertSame(first, scion.J.y);
    }

    @Test
    public void currentScreenGoesToTheService() {
        i1_2 client = new i1_2(scion) {
            public void C() { seen.add("C"); }
        };
        client.y = service();
        run(23, new X0_2("Home", "Main", 7), client);
        run(23, null, client);
        run(23, new X0_2("Home", "Main", -1), client);
        client.y = null;
        run(23, null, client);
        // A screen is sent as V3(id, name, type, app), and a null screen goes as id 0 with nulls.
        // C follows each successful send only, so the failing -1 send and the send with y null add
        // nothing to seen.
        assertEquals(List.of("7 Home Main app.speedtest", "C", "0 null null app.speedtest", "C"), seen);
        assertEquals(1, logged("the service, android.os.RemoteException: down"));
        assertEquals(1, logged("current screen to service"));
    }

    @Test
    public void disconnectedServiceIsDropped() {
        scion.r().y = service();
        ComponentName name = new ComponentName(app, "Service");
        run(24, name, new h1_2(scion.r()));
        assertNull(scion.r().y);
        // Kind 24 drops the service binding and logs the component name.
        assertEquals(1, logged("Service disconnected, " + name));
    }

    @Test
    public void failedConnectionIsRetriedOnlyFor7777() {
        i1_2 client = new i1_2(scion) {
            public void B() { seen.add("B"); }
        };
        client.y = service();
        h1_2 connection = new h1_2(client);
        run(25, new u2.b_2(1), connection);
        // A failure with code 1 clears y at once.
        assertNull(client.y);
        run(25, new u2.b_2(7777), connection);
        run(25, new u2.b_2(7777), connection);
        BlockingQueue<Runnable> queue = ((ScheduledThreadPoolExecutor) client.B).getQueue();
        assertEquals(2, queue.size());
        long delay = ((ScheduledFuture<?>) queue.peek()).getDelay(MILLISECONDS);
        // Each 7777 failure schedules one retry on client.B, due in 4 to 5 s, and B() was called
        // once over the three failures.
        assertTrue(delay > 4000 && delay <= 5000);
        assertEquals(List.of("B"), seen);
        // Cancels the queued retries so they do not run after the test.
        client.B.shutdownNow();
    }

    class Job extends Service implements l1_2 {
        public IBinder onBind(Intent intent) { return null; }

        /**
         * c records the parameters that kind 26 passes on.
         */
        public void c(JobParameters params) { seen.add(params); }
    }

    @Test
    public void jobServiceIsToldItsJobFinished() {
        JobParameters params = JobParameters.CREATOR.createFromParcel(Parcel.obtain());
        run(26, new r1.d_2(new Job()), params);
        assertEquals(List.of(params), seen);
    }

    @Test
    public void runnablesJoiningTheManagerRunOnceInOrder() {
        E1_2 manager = new E1_2();
        for (int i = 1; i <= 3; i++) {
            int n = i;
            run(27, manager, (Runnable) () -> seen.add(n));
        }
        assertEquals(List.of(1, 2, 3), seen);
        // Runnables passed to E1_2 through kind 27 run at once, in order, and J is left empty.
        assertTrue(manager.J.isEmpty());
    }
}
