// Stand-in for an outside library's activity holder; plain behaviour for the project's code.
package P4;

import android.app.Activity;

public class a_2 {
    /** Gets the activity handed over. */
    public Callback c;

    public interface Callback {
        void a(Activity activity);
    }
}
