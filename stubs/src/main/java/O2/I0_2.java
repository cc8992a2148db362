// Stand-in for the measurement library's consent framework listener; a change of its prefs rereads them.
package O2;

import android.content.SharedPreferences;

public class I0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final P0_2 v;

    public I0_2(P0_2 api) { v = api; }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) v.Q.c(0);
    }
}
