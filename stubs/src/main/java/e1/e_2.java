// Stand-in for the measurement library's trigger registration callback; plain behaviour for the project's code.
package e1;

import O2.P0_2;
import O2.d0_2;
import O2.t1_2;
import android.util.SparseArray;

public class e_2 {
    /** The measurement API (O2.P0_2). */
    public Object w;
    /** The trigger being registered (O2.t1_2). */
    public Object v;

    public e_2(Object w, Object v) {
        this.w = w;
        this.v = v;
    }

    /** Called with the failure: logs it and lets the next trigger go. */
    public void o(Throwable failure) {
        P0_2 api = (P0_2) w;
        api.v.C.A.g(failure, "Failed to register trigger URI");
        api.D = false;
    }

    /** Called on success: stores the trigger's value under its id in "registered_triggers", as d0_2.r() reads it. */
    public void x() {
        t1_2 trigger = (t1_2) v;
        d0_2 prefs = ((P0_2) w).v.B;
        SparseArray<Long> registered = prefs.r();
        registered.put(trigger.w, trigger.v);
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < registered.size(); i++) {
            stored.append(i == 0 ? "" : ",").append(registered.keyAt(i)).append(':').append(registered.valueAt(i));
        }
        prefs.q().edit().putString("registered_triggers", stored.toString()).apply();
    }
}
