// Stand-in for the measurement library's scheduler; plain behaviour for the project's code.
package O2;

public class w0_2 {
    /** Checks that the scheduler is set up; the stand-in needs no set-up. */
    public void a() {}

    public w0_2 f() { return this; }

    /** Runs the task on a worker thread. */
    public void x(Runnable task) { new Thread(task).start(); }
}
