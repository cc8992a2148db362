// Stand-in for the measurement library's init params; plain data.
package O2;

public class D0_2 {
    /** The SDK version the app bundles. */
    public long f;
    /** The launch bundle, or null. */
    public K2.U_2 g;
}
