// Stand-in for the measurement library's utilities component; plain behaviour for the project's code.
package O2;

import android.adservices.measurement.MeasurementManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import java.util.concurrent.atomic.AtomicLong;

public class L1_2 extends Component {
    /** The random id drawn at start-up. */
    public final AtomicLong y = new AtomicLong();

    public L1_2(n0_2 v) { super(v); }

    /** Whether the app declares an enabled measurement receiver. */
    public static boolean i0(Context context) { return declared(context, "com.google.android.gms.measurement.AppMeasurementReceiver", true); }

    /** Whether the app declares an enabled measurement service. */
    public static boolean k0(Context context) { return declared(context, "com.google.android.gms.measurement.AppMeasurementService", false); }

    private static boolean declared(Context context, String name, boolean receiver) {
        ComponentName component = new ComponentName(context, name);
        PackageManager packageManager = context.getPackageManager();
        try {
            return (receiver ? packageManager.getReceiverInfo(component, 0) : packageManager.getServiceInfo(component, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A valid name starts with a letter and has at most 40 letters, digits and underscores. */
    public boolean Z(String kind, String name) {
        if (name != null && name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) return true;
        v.C.A.g(name, "Invalid " + kind + " name");
        return false;
    }

    /** Whether appId is the app named for faster debug logging. */
    public boolean c0(String appId, String debugApp) { return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId); }

    /** The trigger URI API's status on this device: 1 when the system offers it, 0 otherwise. */
    public long v0() { return v.u.getSystemService(MeasurementManager.MEASUREMENT_SERVICE) != null ? 1 : 0; }

    public boolean b0(String permission) { return v.u.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED; }

    /** Whether the app id in use (the GMP id, else the AdMob id) differs from the stored one; none stored is no change. */
    public boolean l0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        String now = TextUtils.isEmpty(gmpAppId) ? admobAppId : gmpAppId;
        String stored = TextUtils.isEmpty(storedGmpAppId) ? storedAdmobAppId : storedGmpAppId;
        return !TextUtils.isEmpty(now) && !TextUtils.isEmpty(stored) && !now.equals(stored);
    }

    /** Answers the receiver with the session id. */
    public void N(K2.L receiver, Long sessionId) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", sessionId);
        try {
            receiver.q1(bundle);
        } catch (RemoteException e) {
            v.C.A.g(e, "Error returning long value to wrapper");
        }
    }
}
