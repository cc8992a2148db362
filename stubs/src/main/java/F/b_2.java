// Stand-in for the activity recreation helper's lifecycle callbacks; plain behaviour for the project's code.
package F;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registered on the Application while an activity is recreated; u holds the activity being recreated. */
public class b_2 implements Application.ActivityLifecycleCallbacks {
    public Object u;

    /**
     * Empty here; androidx's recreation callbacks act on the created, started, paused and
     * destroyed events.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    public void onActivityDestroyed(Activity activity) {}
}
