// Stand-in for the measurement library's boolean-valued pref; plain behaviour for the project's code.
package O2;

public class BooleanPref {
    public final d0_2 v;
    public final String u;

    public BooleanPref(d0_2 prefs, String key) { v = prefs; u = key; }

    public void a(boolean value) { v.q().edit().putBoolean(u, value).apply(); }
}
