// Stand-in for an outside library's consumer; plain behaviour for the project's code.
package N;

import java.util.function.Consumer;

public interface e_2 extends Consumer<Object> {
}
