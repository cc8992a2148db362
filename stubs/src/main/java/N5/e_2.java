// Stand-in for a result type of an outside library; plain behaviour for the project's code.
package N5;

public class e_2 {
}
