// Stand-in for the app set id library's storage failure; plain behaviour for the project's code.
package H2;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
