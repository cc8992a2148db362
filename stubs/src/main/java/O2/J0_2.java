// Stand-in for a delayed task of the measurement library's API: kind 0 fetches trigger URIs, kind 2 rereads consent prefs.
package O2;

import android.os.Handler;
import android.os.Looper;

public class J0_2 implements Runnable {
    public final P0_2 v;
    public final n0_2 u;
    public final int w;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public J0_2(P0_2 api, n0_2 scion, int kind) {
        v = api;
        u = scion;
        w = kind;
    }

    /** Runs after the delay in ms; a pending run is replaced. */
    public void c(long delay) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delay);
    }

    @Override
    public void run() {
        if (w == 0) v.A();
        else v.u();
    }
}
