// Stand-in for a flag of the measurement library; a flag gives its default value.
package O2;

public class E_2 {
    public final Object v;

    public E_2(Object defaultValue) { v = defaultValue; }

    public Object a(Object ignored) { return v; }
}
