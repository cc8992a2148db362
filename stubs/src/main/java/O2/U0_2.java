// Stand-in for the measurement library's upload job component; plain behaviour for the project's code.
package O2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class U0_2 extends Component {
    public JobScheduler x;

    public U0_2(n0_2 v) { super(v); }

    /** How uploads run: 2 as scheduled jobs when a JobScheduler is present, 1 through the service. */
    public int n() { return x != null ? 2 : 1; }

    /** Schedules the upload job after the delay in ms. */
    public void o(Long delay) {
        Context context = v.u;
        ComponentName service = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService");
        x.schedule(new JobInfo.Builder(context.getPackageName().hashCode(), service).setMinimumLatency(delay).build());
    }
}
