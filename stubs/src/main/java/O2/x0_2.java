// Stand-in for the measurement library's consent value.
package O2;

public enum x0_2 { UNINITIALIZED, DENIED, GRANTED }
