// Stand-in for the app set id library's id info; plain behaviour for the project's code.
package r2;

public class b_2 {
    public String id;
    /** 1 app, 2 developer. */
    public int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
