// Stand-in for the measurement library's job service; plain behaviour for the project's code.
package O2;

import android.app.job.JobParameters;

public interface l1_2 {
    /** Tells the service its job finished. */
    void c(JobParameters params);
}
