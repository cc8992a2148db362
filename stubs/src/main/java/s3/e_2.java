// Stand-in for the measurement library's thread helper; plain behaviour for the project's code.
package s3;

import android.os.Looper;

public class e_2 {
    /** True on the main thread. */
    public static boolean h() { return Looper.getMainLooper().isCurrentThread(); }
}
