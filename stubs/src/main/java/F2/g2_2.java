// Stand-in for the measurement library's string-valued pref; plain behaviour for the project's code.
package F2;

import O2.d0_2;

public class g2_2 {
    public final d0_2 v;
    public final String u;

    public g2_2(d0_2 prefs, String key) { v = prefs; u = key; }

    public String g() { return v.q().getString(u, null); }

    public void h(String value) { v.q().edit().putString(u, value).apply(); }
}
