// Stand-in for the measurement library's trigger URI; plain behaviour for the project's code.
package O2;

public class t1_2 {
    /** The trigger URI. */
    public String u;
    /** The value the trigger registers. */
    public long v;
    /** The trigger's id. */
    public int w;

    public t1_2(String u, long v, int w) {
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
