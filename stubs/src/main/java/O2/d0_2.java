// Stand-in for the measurement library's prefs component; plain behaviour for the project's code.
package O2;

import F2.Ha;
import F2.g2_2;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

public class d0_2 extends Component {
    /** "com.google.android.gms.measurement.prefs", opened when start-up starts this component. */
    public SharedPreferences x;
    /** Whether the app had been opened before this launch. */
    public boolean N;
    public Ha A;
    public final c0 B = new c0(this, "first_open_time");
    public final c0 M = new c0(this, "session_id");
    public final g2_2 C = new g2_2(this, "app_instance_id");
    public final g2_2 R = new g2_2(this, "feature_rollouts");
    public final g2_2 I = new g2_2(this, "allow_personalized_ads");
    public final g2_2 S = new g2_2(this, "ad_user_data_denial");
    public final BundlePref U = new BundlePref(this, "default_event_parameters");
    public final BooleanPref K = new BooleanPref(this, "start_up_completed");

    public d0_2(n0_2 v) { super(v); }

    /** The stored consent; a missing consent_source reads as 100. */
    public A0_2 t() { return new A0_2(A0_2.read(x.getString("consent_settings", null)), x.getInt("consent_source", 100)); }

    public SharedPreferences q() { return x; }

    /** The app's default prefs, where consent frameworks keep their strings. */
    public SharedPreferences o() {
        Context context = v.u;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void u(boolean deferred) { x.edit().putBoolean("deferred_analytics_collection", deferred).apply(); }

    /** Registered trigger ids with their stored values, kept as "id:value" pairs split by commas. */
    public SparseArray<Long> r() {
        SparseArray<Long> registered = new SparseArray<>();
        for (String pair : x.getString("registered_triggers", "").split(",")) {
            if (pair.isEmpty()) continue;
            String[] parts = pair.split(":");
            registered.put(Integer.parseInt(parts[0]), Long.parseLong(parts[1]));
        }
        return registered;
    }

    /** Whether the session timed out: no activity for 30 minutes before now. */
    public boolean w(long now) { return now - x.getLong("last_activity", 0) >= 1800000L; }
}
