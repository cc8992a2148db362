/*
 * Tests the drain loop run by a DispatchTask built from a k_2 executor and 7. The loop takes tasks
 * from queue v on the calling thread while w holds its state: 1 is IDLE, 2 QUEUING, 3 QUEUED and 4
 * RUNNING, and any other value prints as null. x ends at 1 after one drain and stays 0 when the
 * worker returns early.
 */
package app.analytics.tasks;

import static org.junit.Assert.*;

import I3.k_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SequentialExecutorTest {
    final k_2 executor = new k_2();
    final DispatchTask worker = new DispatchTask(executor, 7);
    final List<Object> seen = new ArrayList<>();

    @Test
    public void drainRunsQueuedTasksInOrderOnCallingThreadThenGoesIdle() {
        Thread caller = Thread.currentThread();
        executor.v.add(() -> seen.add("first"));
        executor.v.add(new Runnable() {
            public void run() {
                seen.add(worker + " " + executor.w + " " + (Thread.currentThread() == caller));
            }

            public String toString() {
                return "second";
            }
        });
        worker.run();
        // While the second task ran, the worker named it in toString, w was 4, and the task ran on
        // the caller's thread.
        assertEquals(List.of("first", "SequentialExecutorWorker{running=second} 4 true"), seen);
        assertEquals(1, executor.w);
        assertEquals(1, executor.x);
        assertTrue(executor.v.isEmpty());
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString());
    }

    @Test
    public void workerFindingStateRunningReturnsAtOnce() {
        // With w already at 4, another drain counts as running, so this worker leaves the queue
        // untouched.
        executor.w = 4;
        executor.v.add(() -> seen.add("ran"));
        worker.run();
        assertEquals(List.of(), seen);
        assertEquals(0, executor.x);
        assertEquals(1, executor.v.size());
    }

    @Test
    public void toStringNamesEachState() {
        for (String state : List.of("QUEUING", "QUEUED", "RUNNING", "null")) {
            // w starts at 1 (IDLE), so the increments walk through each state and then past them.
            executor.w++;
            assertEquals("SequentialExecutorWorker{state=" + state + "}", worker.toString());
        }
    }

    @Test
    public void runtimeExceptionIsLoggedAndNextTaskRuns() {
        // The filter records each logged exception message and returns false, so the record is not
        // printed.
        k_2.z.setFilter(record -> !seen.add(record.getThrown().getMessage()));
        try {
            executor.v.add(() -> { throw new IllegalStateException("bad task"); });
            executor.v.add(() -> seen.add("next"));
            worker.run();
        } finally {
            k_2.z.setFilter(null);
        }
        assertEquals(List.of("bad task", "next"), seen);
    }

    @Test
    public void errorResetsStateToIdleAndIsRethrown() {
        executor.v.add(() -> { throw new Error("fatal"); });
        executor.v.add(() -> seen.add("later"));
        Error error = assertThrows(Error.class, worker::run);
        assertEquals("fatal", error.getMessage());
        // An Error puts w back to 1 before it propagates out of run.
        assertEquals(1, executor.w);
    }

    @Test
    public void interruptIsClearedBetweenTasksAndRestoredAtEnd() {
        executor.v.add(() -> Thread.currentThread().interrupt());
        executor.v.add(() -> seen.add(Thread.currentThread().isInterrupted()));
        worker.run();
        assertEquals(List.of(false), seen);
        // The second task saw no interrupt; Thread.interrupted also clears the restored flag, so
        // later tests start uninterrupted.
        assertTrue(Thread.interrupted());
    }
}
