// Stand-in for the measurement library's trigger registration callback; plain behaviour for the project's code.
package e1;

public abstract class e_2 {
    /** The measurement API (O2.P0_2). */
    public Object w;
    /** The trigger being registered (O2.t1_2). */
    public Object v;

    protected e_2(Object w, Object v) {
        this.w = w;
        this.v = v;
    }

    /** Called with the failure. */
    public abstract void o(Throwable failure);

    /** Called on success. */
    public abstract void x();
}
