// Stand-in for an outside library's result callback; plain behaviour for the project's code.
package M5;

/** Receives a result: a Z_2 or an N5.e_2. */
public interface k_2 {
    void B(Object result);
}
