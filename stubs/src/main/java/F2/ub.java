// Stand-in for a log channel of the measurement library; writes to android.util.Log with tag "FA".
package F2;

import android.util.Log;

public class ub {
    public final int v;

    public ub(int priority) { v = priority; }

    public void f(String message) {
        if (Log.isLoggable("FA", v)) Log.println(v, "FA", message);
    }

    public void g(Object value, String message) { f(message + ", " + value); }

    public void h(String message, Object first, Object second) { f(message + ", " + first + ", " + second); }
}
