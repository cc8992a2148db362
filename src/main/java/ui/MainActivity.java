/*
 * Hosts SpeedTestFragment in the content area.
 */
package ui;

import android.app.Activity;
import android.os.Bundle;

/** The launcher screen, holding the speed test. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // On recreation the fragment manager restores the fragment, so adding again would stack a
        // second one.
        if (state == null) getFragmentManager().beginTransaction().add(android.R.id.content, new SpeedTestFragment()).commitNow();
    }
}
