// Stand-in for the services library's connection result; plain behaviour for the project's code.
package u2;

public class b_2 {
    /** The status code. */
    public int v;

    public b_2(int v) { this.v = v; }
}
