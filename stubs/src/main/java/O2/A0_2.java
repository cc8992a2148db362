// Stand-in for the measurement library's consent settings with their source; plain behaviour for the project's code.
package O2;

import android.os.Bundle;
import java.util.EnumMap;
import java.util.Map;

public class A0_2 {
    public final EnumMap<z0_2, x0_2> a;
    /** The source: a lower number takes precedence (-10 manifest, 30 launch bundle, 100 none stored). */
    public final int b;

    public A0_2(EnumMap<z0_2, x0_2> a, int b) { this.a = a; this.b = b; }

    public A0_2(int b) { this(read(null), b); }

    /** Whether a consent from source a may replace one from source b. */
    public static boolean l(int a, int b) { return a <= b; }

    public static A0_2 d(int source, Bundle bundle) {
        EnumMap<z0_2, x0_2> map = new EnumMap<>(z0_2.class);
        map.put(z0_2.AD_STORAGE, value(bundle, "ad_storage"));
        map.put(z0_2.ANALYTICS_STORAGE, value(bundle, "analytics_storage"));
        return new A0_2(map, source);
    }

    /** Whether the type is granted; an unset consent counts as granted. */
    public boolean k(z0_2 type) { return a.get(type) != x0_2.DENIED; }

    /** "granted" or "denied" under the key; anything else is unset. */
    static x0_2 value(Bundle bundle, String key) {
        String value = bundle.getString(key);
        return "granted".equals(value) ? x0_2.GRANTED : "denied".equals(value) ? x0_2.DENIED : x0_2.UNINITIALIZED;
    }

    /** One digit per consent type in declaration order: the value's ordinal. */
    public static String write(Map<z0_2, x0_2> map) {
        StringBuilder text = new StringBuilder();
        for (z0_2 type : z0_2.values()) text.append(map.getOrDefault(type, x0_2.UNINITIALIZED).ordinal());
        return text.toString();
    }

    public static EnumMap<z0_2, x0_2> read(String text) {
        EnumMap<z0_2, x0_2> map = new EnumMap<>(z0_2.class);
        for (z0_2 type : z0_2.values()) {
            int i = type.ordinal();
            map.put(type, text != null && i < text.length() ? x0_2.values()[text.charAt(i) - '0'] : x0_2.UNINITIALIZED);
        }
        return map;
    }
}
