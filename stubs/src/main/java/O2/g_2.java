// Stand-in for the measurement library's config: flags and the app's manifest metadata.
package O2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class g_2 {
    public final n0_2 v;
    /** The app named for faster debug logging on this device; none is named here. */
    public String x;

    public g_2(n0_2 v) { this.v = v; }

    public boolean A(String appId, E_2 flag) { return (Boolean) flag.a(null); }

    public void t() {}

    /** The app's manifest metadata, or null. */
    public Bundle w() {
        try {
            return v.u.getPackageManager().getApplicationInfo(v.u.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A consent default from the metadata; UNINITIALIZED when absent, the fallback when not a boolean. */
    public x0_2 x(String key, boolean fallback) {
        Bundle metadata = w();
        if (metadata == null || !metadata.containsKey(key)) return x0_2.UNINITIALIZED;
        return metadata.getBoolean(key, fallback) ? x0_2.GRANTED : x0_2.DENIED;
    }

    public Boolean y(String key) {
        Bundle metadata = w();
        return metadata == null || !metadata.containsKey(key) ? null : metadata.getBoolean(key);
    }

    /** Whether the scion runs inside the measurement service, which needs no receiver of the app's own. */
    public boolean n() { return !TextUtils.isEmpty(v.v); }

    /** Whether deferred collection is left unset: only inside the measurement service. */
    public boolean l() { return n(); }
}
