// Stand-in for the measurement library's long-valued pref; plain behaviour for the project's code.
package O2;

public class c0 {
    public final d0_2 v;
    public final String u;

    public c0(d0_2 prefs, String key) { v = prefs; u = key; }

    public long a() { return v.q().getLong(u, 0); }

    public void b(long value) { v.q().edit().putLong(u, value).apply(); }
}
