// Stand-in for the measurement library's flags, each with its default value.
package O2;

public class F_2 {
    /** Window of the prefs' timed pref, in ms. */
    public static final E_2 d = new E_2(3600000L);
    /** Whether the AdMob app id is left out of identity and app id checks. */
    public static final E_2 q1 = new E_2(false);
    /** Whether upload batches come through the app receiver. */
    public static final E_2 S0 = new E_2(false);
    /** Whether trigger URIs are fetched. */
    public static final E_2 X0 = new E_2(false);
    /** Delay of the upload job, in ms. */
    public static final E_2 C = new E_2(5000L);
    /** Seconds after boot before trigger URIs are fetched. */
    public static final E_2 x0 = new E_2(30);
    /** Whether a failed service connection is retried. */
    public static final E_2 p1 = new E_2(true);
    /** Delay of that retry, in ms. */
    public static final E_2 Z = new E_2(5000L);
}
