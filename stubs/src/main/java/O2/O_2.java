// Stand-in for the measurement library's local store; plain behaviour for the project's code.
package O2;

public class O_2 extends Component {
    public O_2(n0_2 v) { super(v); }

    /** Resets the store after an app id change; the stand-in keeps no rows. */
    public void o() {}
}
