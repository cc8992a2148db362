// Stand-in for the measurement library's session timer; plain behaviour for the project's code.
package O2;

public class SessionTimer {
    public final p1_2 v;

    public SessionTimer(p1_2 v) { this.v = v; }

    /** Marks the app active now; a timed-out session is replaced by one whose id is the start second. */
    public void A() {
        d0_2 prefs = v.v.B;
        long now = v.v.H.millis();
        if (prefs.w(now)) prefs.M.b(now / 1000);
        prefs.q().edit().putLong("last_activity", now).apply();
    }
}
