// Stand-in for the measurement library's app metadata; plain behaviour for the project's code.
package O2;

public class M1_2 {
}
