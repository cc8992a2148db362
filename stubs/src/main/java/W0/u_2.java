// Stand-in for the futures library's helpers; plain behaviour for the project's code.
package W0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class u_2 {
    /** Waits for future without giving up on interrupts, then restores the interrupt flag. */
    public static <V> V t(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
