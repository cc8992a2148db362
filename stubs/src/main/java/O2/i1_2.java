// Stand-in for the measurement library's service client; without a bound service it has nothing to send.
package O2;

import android.content.ComponentName;
import android.os.Bundle;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class i1_2 extends Component {
    /** The bound service, or null. */
    public H_2 y;
    public ScheduledExecutorService B;

    public i1_2(n0_2 v) { super(v); }

    /** Drops what was kept for the former app id; the stand-in keeps nothing. */
    public void o() {}

    /** Reconnects; the stand-in has no service to bind. */
    public void n() {}

    /** Asks the service for the app instance id; without a service the reference stays empty. */
    public void q(AtomicReference<?> result) {}

    /** Hands the default event parameters to the service. */
    public void u(Bundle parameters) {}

    public boolean y() { return y != null; }

    public void i() {}

    /** Runs the work for the service at once. */
    public void D(Runnable work) { work.run(); }

    public boolean x() { return y != null; }

    /** The app's metadata for the service. */
    public M1_2 A(boolean includeRaw) { return new M1_2(); }

    public void C() {}

    public void B() {}

    /** The named service went away: the client drops it. */
    public static void F(i1_2 client, ComponentName name) {
        client.y = null;
        client.v.C.D.g(name, "Service disconnected");
    }
}
