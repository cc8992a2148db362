// Stand-in for an outside library's signals collector; plain behaviour for the project's code.
package e1;

import java.util.HashMap;

public class c_2 {
    /** The collected signals. */
    public HashMap<String, Object> u = new HashMap<>();
    /** The collection error, or null. */
    public String v;
}
