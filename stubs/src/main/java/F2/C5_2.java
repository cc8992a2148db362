// Stand-in for the measurement library's app receiver; plain behaviour for the project's code.
package F2;

import O2.n0_2;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class C5_2 extends BroadcastReceiver {
    public final int u;
    public final n0_2 v;

    public C5_2(int kind, n0_2 scion, boolean unused) {
        u = kind;
        v = scion;
    }

    /** Trigger URIs available: fetch them. */
    @Override
    public void onReceive(Context context, Intent intent) {
        v.C.H.g(intent.getAction(), "App receiver called");
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) v.J.A();
    }
}
