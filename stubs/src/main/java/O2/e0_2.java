// Stand-in for the measurement library's install referrer connection; plain behaviour for the project's code.
package O2;

public class e0_2 {
    /** The package name to ask the referrer of. */
    public String u;
    /** The referrer client; its v is the scion. */
    public r1.d_2 v;

    public e0_2(String u, r1.d_2 v) {
        this.u = u;
        this.v = v;
    }
}
