// Stand-in for the measurement library's DMA consent settings with their source; plain behaviour for the project's code.
package O2;

import android.os.Bundle;
import java.util.EnumMap;
import java.util.Map;

public class p_2 {
    public final int a;
    public final Map<z0_2, x0_2> e;
    /** The stored form: the source, a colon, then the consent digits of A0_2.write. */
    public final String b;

    /** The last two describe the region rules, which the stand-in does not keep. */
    public p_2(EnumMap<z0_2, x0_2> e, int a, Boolean region, String rules) {
        this.e = e;
        this.a = a;
        b = a + ":" + A0_2.write(e);
    }

    public p_2(Boolean adUserData, int a, Boolean region, String rules) { this(map(adUserData), a, region, rules); }

    private static EnumMap<z0_2, x0_2> map(Boolean adUserData) {
        EnumMap<z0_2, x0_2> map = new EnumMap<>(z0_2.class);
        map.put(z0_2.AD_USER_DATA, adUserData == null ? x0_2.UNINITIALIZED : adUserData ? x0_2.GRANTED : x0_2.DENIED);
        return map;
    }

    /** Parses the stored form; nothing stored reads as source 100 with no consent. */
    public static p_2 b(String text) {
        if (text == null) return new p_2((Boolean) null, 100, null, null);
        int colon = text.indexOf(':');
        return new p_2(A0_2.read(text.substring(colon + 1)), Integer.parseInt(text.substring(0, colon)), null, null);
    }

    public static p_2 a(int source, Bundle bundle) {
        EnumMap<z0_2, x0_2> map = new EnumMap<>(z0_2.class);
        map.put(z0_2.AD_USER_DATA, A0_2.value(bundle, "ad_user_data"));
        return new p_2(map, source, null, null);
    }

    /** ad_personalization from the bundle: TRUE granted, FALSE denied, null unset. */
    public static Boolean d(Bundle bundle) {
        x0_2 value = A0_2.value(bundle, "ad_personalization");
        return value == x0_2.UNINITIALIZED ? null : value == x0_2.GRANTED;
    }

    @Override
    public String toString() { return b; }
}
