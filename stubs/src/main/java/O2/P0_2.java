// Stand-in for the measurement library's API component; plain behaviour for the project's code.
package O2;

import android.content.SharedPreferences;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public class P0_2 extends Component {
    public SharedPreferences.OnSharedPreferenceChangeListener P;
    public J0_2 Q;
    public J0_2 G;
    public final r1.d_2 M;
    /** The cached app instance id. */
    public final AtomicReference<String> B = new AtomicReference<>();
    public boolean D;
    public int E;
    public e1.e_2 y;
    /** The consent in force. */
    public A0_2 consent;
    private final ArrayDeque<t1_2> triggers = new ArrayDeque<>();

    public P0_2(n0_2 v) {
        super(v);
        M = new r1.d_2(v);
    }

    /** Stores the consent; with checkSource only when its source takes precedence over the stored one. */
    public void F(A0_2 consent, boolean checkSource) {
        SharedPreferences prefs = v.B.q();
        if (checkSource && !A0_2.l(consent.b, prefs.getInt("consent_source", 100))) return;
        prefs.edit().putString("consent_settings", A0_2.write(consent.a)).putInt("consent_source", consent.b).apply();
    }

    public void E(A0_2 consent) { this.consent = consent; }

    /** Stores the DMA settings; with checkSource only when their source takes precedence over the stored one. */
    public void D(p_2 settings, boolean checkSource) {
        SharedPreferences prefs = v.B.q();
        if (checkSource && !A0_2.l(settings.a, p_2.b(prefs.getString("dma_consent_settings", null)).a)) return;
        prefs.edit().putString("dma_consent_settings", settings.b).apply();
    }

    /** Sets a user property; the stand-in keeps the one the prefs track, allow_personalized_ads. */
    public void G(String origin, String name, String value, boolean fromApp, long time) {
        F2.g2_2 tracked = v.B.I;
        if (tracked.u.equals(name)) tracked.h(value);
    }

    /** Reads the consent framework's prefs; the stand-in keeps none of their values. */
    public void u() {}

    /** Starts collection for this launch. */
    public void o() {}

    /** Takes the next queued trigger URI unless one is in flight (D); the stand-in has no system API to send it to. */
    public void A() { if (!D && triggers.poll() != null) D = true; }

    public Collection<t1_2> K() { return triggers; }

    public void I(Boolean enabled, boolean store) {
        if (store) v.B.q().edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void i() {}
}
