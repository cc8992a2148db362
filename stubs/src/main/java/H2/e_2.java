// Stand-in for the app set id library's client; plain behaviour for the project's code.
package H2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class e_2 {
    /** The Context whose app set id is read and stored. */
    public Object v;

    public static SharedPreferences L(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** Touches the id's last-used time. */
    public static void M(Context context) throws d_2 {
        if (!L(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new d_2("Failed to store the app set ID last used time.");
        }
    }
}
