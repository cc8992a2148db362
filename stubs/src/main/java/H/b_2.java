// Stand-in for the font loader's callback; plain behaviour for the project's code.
package H;

import android.graphics.Typeface;

/** Receives the loaded typeface. */
public interface b_2 {
    void i(Typeface typeface);
}
