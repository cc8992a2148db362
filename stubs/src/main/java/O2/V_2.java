// Stand-in for the measurement library's logger; its channels write to android.util.Log with tag "FA".
package O2;

import F2.ub;
import android.util.Log;

public class V_2 extends Component {
    public final ub A = new ub(Log.ERROR);
    public final ub B = new ub(Log.ERROR);
    public final ub D = new ub(Log.WARN);
    public final ub F = new ub(Log.WARN);
    public final ub G = new ub(Log.INFO);
    public final ub H = new ub(Log.DEBUG);
    public final ub I = new ub(Log.VERBOSE);

    public V_2(n0_2 v) { super(v); }

    /** An app id as it goes into a log line. */
    public static Object u(String appId) { return appId; }
}
