// Stand-in for the chart library's fill below a series line; plain behaviour for the project's code.
package l6;

public class b_2 {
    /** Fill colour. */
    public int v;
}
