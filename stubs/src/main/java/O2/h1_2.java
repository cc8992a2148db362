// Stand-in for the measurement library's service connection; plain behaviour for the project's code.
package O2;

public class h1_2 {
    /** The service client. */
    public i1_2 w;

    public h1_2(i1_2 w) { this.w = w; }
}
