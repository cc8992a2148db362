// Stand-in for the services library's toString helper; plain behaviour for the project's code.
package t0;

import w2.w_2;

public class d_2 {
    public final String name;
    public final w_2 head = new w_2();
    /** The last holder; values are added after it. */
    public w_2 d = head;

    public d_2(String name) { this.name = name; }

    /** name{value, value, ...} */
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (w_2 holder = head.b; holder != null; holder = holder.b) {
            text.append(holder.a).append(holder.b == null ? "" : ", ");
        }
        return text.append('}').toString();
    }
}
