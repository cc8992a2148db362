// Stand-in for the measurement library's launch bundle; plain data.
package K2;

import android.os.Bundle;

public class U_2 {
    /** The version of the dynamically loaded module. */
    public long u;
    /** Consent settings handed in at launch, or null. */
    public Bundle A;
    /** The origin of the launch. */
    public String y;
}
