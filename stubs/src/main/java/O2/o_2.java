// Stand-in for the measurement library's delayed task; plain behaviour for the project's code.
package O2;

public abstract class o_2 {
    /** When the task was scheduled; 0 when it is not. */
    public long c;

    public abstract void b();
}
