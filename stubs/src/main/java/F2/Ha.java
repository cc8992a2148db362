// Stand-in for the measurement library's timed pref over the prefs component; holds its prefs and window.
package F2;

import O2.d0_2;

public class Ha {
    public final d0_2 v;
    public final long u;

    public Ha(d0_2 prefs, long window) { v = prefs; u = window; }
}
