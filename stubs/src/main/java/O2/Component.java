// Stand-in base for the measurement library's components: each holds the shared scion and starts once.
package O2;

public abstract class Component {
    public final n0_2 v;
    public boolean w;

    protected Component(n0_2 v) { this.v = v; }

    /** Starts the component; the scion counts each start. */
    public void start() {
        if (w) throw new IllegalStateException("Can't initialize twice");
        v.Z.incrementAndGet();
        w = true;
    }

    /** Checks that the caller runs on the worker; the stand-ins do all work on the caller's thread. */
    public void k() {}

    /** Set-up after construction; the stand-ins need none. */
    public void l() {}
}
