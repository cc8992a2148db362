// Stand-in for the chart library's series renderer; plain behaviour for the project's code.
package l6;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public List<b_2> w = new ArrayList<>();
    /** v: show the points; u: line colour; z: line width. */
    public boolean v;
    public int u;
    public float z;
}
