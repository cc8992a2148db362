// Stand-in for the services library's toString value holder; plain behaviour for the project's code.
package w2;

public class w_2 {
    public Object a;
    public w_2 b;
}
