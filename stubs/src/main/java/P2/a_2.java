// Stand-in for the security provider installer; plain behaviour for the project's code.
package P2;

import android.content.Context;

public class a_2 {
    /** The application context the provider was set up for. */
    public static Context installed;

    /** Sets up the provider for the context's application; a null context fails. */
    public static void b(Context context) {
        // Only the application context is recorded here, while the real installer also installs
        // the security provider.
        installed = context.getApplicationContext();
    }
}
