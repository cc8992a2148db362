// Stand-in for the tasks library's completion source; plain behaviour for the project's code.
package S2;

public class i {
    public final o_2 a = new o_2();

    /** Completes the task with result. */
    public void a(Object result) {
        // A second call here overwrites the result, while the tasks library's setResult throws
        // once the task is complete.
        a.result = result;
        a.complete = true;
    }
}
