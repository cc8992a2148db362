// Stand-in for the measurement library's scion (app-wide state); plain behaviour for the project's code.
package O2;

import android.content.Context;
import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

public class n0_2 {
    public final Context u;
    public final Clock H = Clock.systemUTC();
    public final long a0 = H.millis();
    public final AtomicInteger Z = new AtomicInteger();
    /** Starts counted in Z: four here, then L1_2, d0_2, M_2 and U0_2 during start-up. */
    public final int X = 8;
    /** The app this scion serves when it runs inside the measurement service; null in an app. */
    public String v;
    /** The origin that started measurement, e.g. "am". */
    public String w;
    /** The package whose resources hold the app ids; null for the app's own. */
    public String M;
    public boolean S;
    public final g_2 A;
    public final d0_2 B;
    public final V_2 C;
    public final m0_2 D;
    public final p1_2 E;
    public final L1_2 F;
    public final P0_2 J;
    public q_2 P;
    public M_2 Q;
    public O_2 N;
    public i1_2 O;
    public U0_2 R;

    public n0_2(Context context) {
        u = context;
        A = new g_2(this);
        B = new d0_2(this);
        C = new V_2(this);
        D = new m0_2(this);
        E = new p1_2(this);
        F = new L1_2(this);
        J = new P0_2(this);
        for (Component c : new Component[] {C, D, E, J}) c.start();
    }

    public static void k(m0_2 c) { check(c); }
    public static void k(V_2 c) { check(c); }
    public static void i(L1_2 c) { check(c); }
    public static void i(d0_2 c) { check(c); }
    public static void j(P0_2 c) { check(c); }
    public static void j(p1_2 c) { check(c); }
    public static void h(U0_2 c) { check(c); }

    private static void check(Component c) {
        if (c == null) throw new IllegalStateException("Component not created");
        if (!c.w) throw new IllegalStateException("Component not initialized: " + c.getClass());
    }

    /** The AdMob app id from the app's resources. */
    public String s() { return B0_2.string(u, "admob_app_id", M); }

    /** Collection state: 0 enabled, 3 turned off through the stored measurement_enabled. */
    public int l() { return B.q().getBoolean("measurement_enabled", true) ? 0 : 3; }

    public M_2 n() { return Q; }

    /** Whether measurement can run: collection is enabled and the app holds the network permissions. */
    public boolean g() { return e() && F.b0("android.permission.INTERNET") && F.b0("android.permission.ACCESS_NETWORK_STATE"); }

    public boolean e() { return l() == 0; }

    public O_2 o() { return N; }

    public i1_2 r() { return O; }
}
