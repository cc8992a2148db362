// Stand-in for the measurement library's service; plain behaviour for the project's code.
package O2;

public class u0_2 {
    public E1_2 u;

    public u0_2(E1_2 u) { this.u = u; }
}
