// Stand-in for the measurement library's package manager wrapper.
package C2;

import android.content.Context;

public class c_2 {
    public final Context u;

    public c_2(Context context) { u = context; }

    public static c_2 a(Context context) { return new c_2(context); }

    /** Whether the app runs as an instant app. */
    public boolean v() { return u.getPackageManager().isInstantApp(); }
}
