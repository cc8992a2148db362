/*
 * Runs DispatchTask directly under Robolectric with a kind number, an argument and a target, and
 * checks each kind's effect. Callbacks and the stop methods append to seen, and each test compares
 * it with an exact list. The app set id tests instead inspect shared preferences and the result or
 * exception left on the source object.
 */
package app.analytics.tasks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackTasksTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects what each callback or stop method receives, in call order.
     */
    final List<Object> seen = new ArrayList<>();

    /**
     * Runs on the calling thread, so effects are visible as soon as it returns.
     */
    static void run(int kind, Object arg, Object target) {
        new DispatchTask(kind, arg, target).run();
    }

    /** Stands for performStopActivity on the activity thread. */
    public void stop(Object token, boolean saveState, String reason) {
        seen.add(token + " " + saveState + " " + reason);
        if (token.equals("bad")) {
            throw new IllegalStateException("stop failed");
        }
    }

    /**
     * Routes through the three-argument form with a null reason, so both record alike.
     */
    public void stop(Object token, boolean saveState) {
        stop(token, saveState, null);
    }

    @Test
    public void recreatorCallbacksGetTargetAndAreUnregistered() {
        F.b_2 callbacks = new F.b_2() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                seen.add(activity);
            }
        };
        Object activity = new Object();
        run(3, callbacks, activity);
        assertSame(activity, callbacks.u);
        // Registered first so that, had kind 4 not removed it, the launch below would add the
        // activity to seen.
        app.registerActivityLifecycleCallbacks(callbacks);
        run(4, app, callbacks);
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of(), seen);
    }

    @Test
    public void stopActivityGoesThroughMethodWithReasonElseWithout() throws Exception {
        F.c_2.d = getClass().getMethod("stop", Object.class, boolean.class, String.class);
        F.c_2.e = getClass().getMethod("stop", Object.class, boolean.class);
        // With both methods set, the form with a reason is used; with only the two-argument one,
        // the reason is null.
        run(5, this, "token");
        F.c_2.d = null;
        run(5, this, "token");
        run(5, this, "bad");
        F.c_2.e = null;
        // With neither method set, nothing is recorded, as the expected list shows.
        run(5, this, "token");
        assertEquals(List.of("token false AppCompat recreation", "token false null", "bad false null"), seen);
    }

    @Test
    public void appSetIdIsKeptWithin390DaysOfLastUseElseReplaced() {
        H2.e_2 client = new H2.e_2();
        client.v = app;
        SharedPreferences prefs = H2.e_2.L(app);
        long day = 86400000L, now = System.currentTimeMillis();
        // Last used 389 days ago, just inside the 390-day limit, so the id must be kept and its
        // use time refreshed.
        prefs.edit().putString("app_set_id", "kept").putLong("app_set_id_last_used_time", now - 389 * day).commit();
        S2.i source = new S2.i();
        run(6, client, source);
        r2.b_2 info = (r2.b_2) source.a.result;
        assertEquals("kept", info.id);
        assertEquals(1, info.scope);
        assertTrue(prefs.getLong("app_set_id_last_used_time", 0) >= now);
        // Keeping an id must not write a creation time.
        assertFalse(prefs.contains("app_set_id_creation_time"));

        // At 391 days the limit is passed, so a new id and a fresh creation time must be stored.
        prefs.edit().putLong("app_set_id_last_used_time", now - 391 * day).commit();
        source = new S2.i();
        run(6, client, source);
        String id = ((r2.b_2) source.a.result).id;
        // The round trip through UUID.fromString checks that the new id is a canonical UUID and
        // was stored.
        assertEquals(UUID.fromString(id).toString(), prefs.getString("app_set_id", null));
        assertTrue(prefs.getLong("app_set_id_creation_time", 0) >= now);
    }

    @Test
    public void failedAppSetIdWriteFailsTheTask() {
        // Editor proxy: commit returns false and every other call returns the proxy, so chained
        // puts keep working.
        Object editor = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class},
                (proxy, method, args) -> method.getName().equals("commit") ? false : proxy);
        // Preferences proxy: edit gives that editor, and getters such as getString and getLong
        // return their default argument.
        Object prefs = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SharedPreferences.class},
                (proxy, method, args) -> method.getName().equals("edit") ? editor : args[1]);
        H2.e_2 client = new H2.e_2();
        client.v = new ContextWrapper(app) {
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return (SharedPreferences) prefs;
            }
        };
        S2.i source = new S2.i();
        run(6, client, source);
        // A false commit must surface as a failed task with this message.
        assertEquals("Failed to store the app set ID.", source.a.exception.getMessage());
    }

    @Test
    public void callbacksGetTheirObjects() {
        P4.a_2 holder = new P4.a_2();
        holder.c = seen::add;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        run(8, activity, holder);
        M5.Z_2 result = new M5.Z_2();
        M5.k_2 callback = seen::add;
        run(9, result, callback);
        N5.e_2 other = new N5.e_2();
        // Kind 12 takes the callback as argument and the object as target, the reverse of kind 9.
        run(12, callback, other);
        H.b_2 fontCallback = seen::add;
        run(10, new r1.d_2(fontCallback), Typeface.DEFAULT);
        // A null callback must be skipped without error, so MONOSPACE never reaches seen.
        run(10, new r1.d_2(null), Typeface.MONOSPACE);
        N.e_2 consumer = seen::add;
        run(11, consumer, "value");
        assertEquals(List.of(activity, result, other, Typeface.DEFAULT, "value"), seen);
    }

    @Test
    public void signalsGoAsJsonElseEmptyElseFailure() {
        O4.a_2 listener = new O4.a_2() {
            public void onSignalsCollected(String signals) {
                seen.add(signals);
            }

            public void onSignalsCollectionFailed(String error) {
                seen.add("failed " + error);
            }
        };
        e1.c_2 collector = new e1.c_2();
        // With nothing collected and no error, the listener must get an empty string.
        run(28, listener, collector);
        collector.v = "timeout";
        // Once v is set, the test expects a failure carrying that text.
        run(28, listener, collector);
        collector.u.put("sdk", 35);
        // Though v still holds "timeout", a non-empty u must now win and arrive as JSON.
        run(28, listener, collector);
        assertEquals(List.of("", "failed timeout", "{\"sdk\":35}"), seen);
    }

    @Test
    public void defaultKindSetsUpProviderThenCompletesOrFails() {
        S2.i source = new S2.i();
        // Kind 99 falls outside the kinds above and must complete the source when given the
        // application.
        run(99, app, source);
        assertTrue(source.a.complete);
        assertNull(source.a.exception);
        S2.i failing = new S2.i();
        // A null argument must fail the source with a NullPointerException rather than throw from
        // run().
        run(99, null, failing);
        assertTrue(failing.a.exception instanceof NullPointerException);
    }
}
