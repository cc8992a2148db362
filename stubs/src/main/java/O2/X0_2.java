// Stand-in for the measurement library's screen; plain behaviour for the project's code.
package O2;

public class X0_2 {
    public String a;
    public String b;
    public long c;

    public X0_2(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
