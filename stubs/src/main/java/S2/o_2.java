// Stand-in for the tasks library's task; plain behaviour for the project's code.
package S2;

public class o_2 {
    public boolean complete;
    public Object result;
    public Exception exception;

    /** Fails the task with exception. */
    public void j(Exception exception) {
        this.exception = exception;
        complete = true;
    }
}
