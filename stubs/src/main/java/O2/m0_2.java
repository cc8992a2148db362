// Stand-in for the measurement library's worker; plain behaviour for the project's code.
package O2;

public class m0_2 extends Component {
    public m0_2(n0_2 v) { super(v); }
}
