// Stand-in for the measurement library's app id lookup in the app's string resources.
package O2;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public class B0_2 {
    public static String g(Context context, String resourcePackage) { return string(context, "google_app_id", resourcePackage); }

    /** The package that holds the app's resources. */
    public static String b(Context context) { return context.getPackageName(); }

    /** The named string in resourcePackage (or b(context) when that is empty); null when missing. */
    static String string(Context context, String name, String resourcePackage) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", TextUtils.isEmpty(resourcePackage) ? b(context) : resourcePackage);
        return id == 0 ? null : resources.getString(id);
    }
}
