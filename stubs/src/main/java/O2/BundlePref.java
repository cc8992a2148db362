// Stand-in for the measurement library's Bundle-valued pref; plain behaviour for the project's code.
package O2;

import android.os.Bundle;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class BundlePref {
    public final d0_2 v;
    public final String u;

    public BundlePref(d0_2 prefs, String key) { v = prefs; u = key; }

    /** The stored JSON object of strings as a Bundle; empty when none is stored or it does not parse. */
    public Bundle h() {
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(v.q().getString(u, "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext();) {
                String key = keys.next();
                bundle.putString(key, json.getString(key));
            }
        } catch (JSONException e) {
            bundle.clear();
        }
        return bundle;
    }
}
