// Stand-in for the measurement library's device component; plain behaviour for the project's code.
package O2;

public class q_2 extends Component {
    public q_2(n0_2 v) { super(v); }

    public void n() {}
}
