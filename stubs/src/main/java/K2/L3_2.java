// Stand-in for the measurement library's flag loader; the stand-in flags need no loading.
package K2;

public class L3_2 {
    public static void b() {}
}
