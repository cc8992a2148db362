// Stand-in for the measurement library's argument and state checks.
package x2;

import android.text.TextUtils;

public class y_2 {
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static <T> T h(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static void j(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
