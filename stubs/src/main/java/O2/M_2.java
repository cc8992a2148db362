// Stand-in for the measurement library's app identity component; plain behaviour for the project's code.
package O2;

import java.util.List;

public class M_2 extends Component {
    /** The SDK version the app bundles. */
    public final long E;
    /** The version of the dynamically loaded module; 0 without one. */
    public final long D;
    public String x;
    public String A;
    public String y;
    public int z;
    public String B_3;
    public long C;
    public String I;
    public String J;
    public List<String> F;
    public int H;
    public String M;

    public M_2(n0_2 v, long sdkVersion, long moduleVersion) {
        super(v);
        E = sdkVersion;
        D = moduleVersion;
    }

    /** The id that debug logging names: the package name. */
    public String q() { return x; }

    public String r() { return I; }

    public String o() { return J; }

    /** Forgets the app instance id cached for the former id. */
    public void t() { v.B.C.h(null); }
}
