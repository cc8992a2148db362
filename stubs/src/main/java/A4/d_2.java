// Stand-in for the measurement library's connection retry; plain behaviour for the project's code.
package A4;

import app.analytics.tasks.DispatchTask;

public class d_2 implements Runnable {
    /** The failed-connection task (kind 25) whose target is the O2.h1_2 connection. */
    public final DispatchTask task;

    public d_2(DispatchTask task, int kind) { this.task = task; }

    /** Reconnects the service client. */
    public void run() { ((O2.h1_2) task.target).w.n(); }
}
