// Stand-in for the chart library's multiple-series renderer; plain behaviour for the project's code.
package l6;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Q, R: margins; x: axes colour; w: background colour; U, V: pan and zoom; Y: margins colour. */
    public int Q, R, x, w, Y;
    public boolean U, V;
    public List<c_2> F = new ArrayList<>();
}
