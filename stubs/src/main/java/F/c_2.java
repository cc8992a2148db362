// Stand-in for the activity recreation helper's stop-method holder; plain behaviour for the project's code.
package F;

import android.os.IBinder;
import java.lang.reflect.Method;

public class c_2 {
    /** performStopActivity(token, saveState, reason) and (token, saveState) of the activity-thread class, or null where it lacks them. */
    public static Method d = find(IBinder.class, boolean.class, String.class);
    public static Method e = find(IBinder.class, boolean.class);

    static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Exception notFound) {
            return null;
        }
    }
}
