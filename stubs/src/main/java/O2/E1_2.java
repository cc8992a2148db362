// Stand-in for the measurement library's service manager; plain behaviour for the project's code.
package O2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class E1_2 {
    /** Runnables waiting for the manager, made on first use. */
    public List<Runnable> J;
    /** The apps the manager knows, by app id. */
    public final Map<String, M1_2> apps = new HashMap<>();
    /** The last event value kept for each app id. */
    public final Map<String, Object> values = new HashMap<>();

    /** Checks that the manager is set up; the stand-in needs no set-up. */
    public void j() {}

    public E1_2 f() { return this; }

    /** Checks that the caller runs on the worker; the stand-in works on the caller's thread. */
    public void k() {}

    public M1_2 z(String appId) { return apps.get(appId); }

    /** Handles an event whose value is null: drops what is kept for its app. */
    public void P(e_2 event, M1_2 app) { values.remove(event.u); }

    /** Handles an event with a value: keeps it for its app. */
    public void U(e_2 event, M1_2 app) { values.put(event.u, event.w.b()); }

    /** Runs the runnables waiting in J, in order, and empties J. */
    public void X() {
        List<Runnable> waiting = new ArrayList<>(J);
        J.clear();
        for (Runnable runnable : waiting) runnable.run();
    }
}
