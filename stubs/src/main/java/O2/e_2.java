// Stand-in for the measurement library's app event; plain behaviour for the project's code.
package O2;

public class e_2 {
    /** The app id. */
    public String u;
    /** Gives the event's value. */
    public Value w;

    public e_2(String u, Value w) {
        this.u = u;
        this.w = w;
    }

    public interface Value {
        Object b();
    }
}
