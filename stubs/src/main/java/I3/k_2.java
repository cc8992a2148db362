// Stand-in for the concurrency library's sequential executor; plain behaviour for the project's code.
package I3;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/** Runs its queued tasks one at a time through a kind-7 worker. */
public class k_2 {
    public static final Logger z = Logger.getLogger(k_2.class.getName());

    /** The queue, and the lock for it and the state. */
    public final ArrayDeque<Runnable> v = new ArrayDeque<>();
    /** 1 idle, 2 queuing, 3 queued, 4 running. */
    public int w = 1;
    /** Drain starts. */
    public int x;
}
