// Stand-in for the measurement library's instant app check.
package C2;

import android.content.Context;

public class b_2 {
    public static boolean s(Context context) { return c_2.a(context).v(); }
}
