// Stand-in for the measurement library's session manager; plain behaviour for the project's code.
package O2;

public class p1_2 extends Component {
    public final SessionTimer z = new SessionTimer(this);

    public p1_2(n0_2 v) { super(v); }
}
