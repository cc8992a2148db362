// Stand-in for a result type of an outside library; plain behaviour for the project's code.
package M5;

public class Z_2 {
}
