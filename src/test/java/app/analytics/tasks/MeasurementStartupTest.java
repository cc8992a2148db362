/*
 * Robolectric tests of startup. launch builds an n0_2 on the test application and runs
 * DispatchTask kind 15 with a D0_2 on it. Each test then reads the measurement shared preferences
 * and fields of that n0_2. Inputs are set before launch through the manifest metadata Bundle,
 * preset preference values or the package manager. All launches in one test share a single
 * preferences file, so a second launch sees what the first stored, which is how a first start and
 * a repeat start are told apart.
 */
package app.analytics.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import O2.D0_2;
import O2.n0_2;
import O2.p_2;
import O2.x0_2;
import O2.z0_2;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementStartupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE. The name must match the file that startup writes, because
     * the assertions compare its contents with values read off the n0_2.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);

    @Before
    public void installWithPermissions() {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
    }

    /**
     * Each call makes a new n0_2, so one test can play several app starts against the same stored
     * preferences.
     */
    private n0_2 launch() {
        n0_2 scion = new n0_2(app);
        new DispatchTask(15, new D0_2(), scion).run();
        return scion;
    }

    private Bundle metadata() {
        Bundle metadata = new Bundle();
        // Sets a fresh, empty Bundle as the app's manifest metaData and returns it. The package
        // info keeps this very object, so keys added after the call are seen by later launches,
        // and a second call starts over empty.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metadata;
        return metadata;
    }

    @Test
    public void firstAndSecondLaunchFillThePrefs() {
        n0_2 first = launch();
        assertEquals(first.X, first.Z.get());
        assertFalse(first.B.N);
        assertTrue(prefs.getBoolean("has_been_opened", false));
        assertEquals(first.a0, prefs.getLong("first_open_time", 0));
        assertFalse(TextUtils.isEmpty(first.n().r()));
        assertEquals(first.n().r(), prefs.getString("gmp_app_id", null));
        assertFalse(TextUtils.isEmpty(first.n().o()));
        assertEquals(first.n().o(), prefs.getString("admob_app_id", null));
        // The manifest has no consent defaults here, so startup writes no consent source.
        assertFalse(prefs.contains("consent_source"));
        assertNotNull(first.J.P);
        // Setting first_open_time to 1 lets the second launch show that an existing value is kept
        // rather than replaced by the new a0.
        prefs.edit().putLong("first_open_time", 1).apply();
        n0_2 second = launch();
        assertTrue(second.B.N);
        assertTrue(prefs.getBoolean("has_been_opened", false));
        assertEquals(1, prefs.getLong("first_open_time", 0));
    }

    @Test
    public void consentFollowsItsSource() {
        Bundle metadata = metadata();
        metadata.putBoolean("google_analytics_default_allow_ad_storage", false);
        metadata.putBoolean("google_analytics_default_allow_analytics_storage", true);
        metadata.putBoolean("google_analytics_default_allow_ad_user_data", true);
        metadata.putBoolean("google_analytics_tcf_data_enabled", false);
        n0_2 scion = launch();
        // Defaults taken from the manifest are stored with consent source -10.
        assertEquals(-10, prefs.getInt("consent_source", 0));
        assertEquals(x0_2.DENIED, scion.B.t().a.get(z0_2.AD_STORAGE));
        assertEquals(x0_2.GRANTED, scion.B.t().a.get(z0_2.ANALYTICS_STORAGE));
        // p_2.b reads the stored DMA string back; its a holds the same -10 source and e holds the
        // value for each consent type.
        p_2 dma = p_2.b(prefs.getString("dma_consent_settings", null));
        assertEquals(-10, dma.a);
        assertEquals(x0_2.GRANTED, dma.e.get(z0_2.AD_USER_DATA));
        assertNull(scion.J.P);

        // A stored source below -10 takes precedence over the manifest.
        prefs.edit().clear().putInt("consent_source", -20).apply();
        launch();
        assertEquals(-20, prefs.getInt("consent_source", 0));
        // Because the stored -20 source wins, no consent_settings are written from the manifest.
        assertFalse(prefs.contains("consent_settings"));

        // Without manifest defaults, consent from source 30 is reset to an unset one from -10.
        metadata.clear();
        // A stored source of 30 with some settings; once the manifest is emptied, the launch
        // replaces both.
        prefs.edit().putInt("consent_source", 30).putString("consent_settings", "22").apply();
        scion = launch();
        assertEquals(-10, prefs.getInt("consent_source", 0));
        assertEquals(x0_2.UNINITIALIZED, scion.B.t().a.get(z0_2.AD_STORAGE));
    }

    @Test
    public void changedAppIdClearsThePrefsButMeasurementEnabled() {
        launch();
        // A gmp_app_id that differs from the one the app reports makes the next launch see a
        // changed id.
        prefs.edit().putString("gmp_app_id", "1:1:android:1").putBoolean("measurement_enabled", true).apply();
        n0_2 second = launch();
        // The reset removed has_been_opened and did not write it back, while measurement_enabled
        // was carried over and gmp_app_id and first_open_time were written anew.
        assertFalse(prefs.contains("has_been_opened"));
        assertTrue(prefs.getBoolean("measurement_enabled", false));
        assertEquals(second.n().r(), prefs.getString("gmp_app_id", null));
        assertEquals(second.a0, prefs.getLong("first_open_time", 0));
    }

    @Test
    public void startingTwiceThrowsAndAMissingStartIsOnlyLogged() {
        n0_2 scion = new n0_2(app);
        // One extra increment leaves Z off from the count a full start reaches, so the
        // completeness check fails but only writes a log line under FA.
        scion.Z.incrementAndGet();
        DispatchTask task = new DispatchTask(15, new D0_2(), scion);
        task.run();
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals("Not all components initialized, 8, 9")));
        // A second run on the same n0_2 throws with this message.
        assertEquals("Can't initialize twice", assertThrows(IllegalStateException.class, task::run).getMessage());
    }

    @Test
    public void identityComesFromThePackageManagerAndTheMetadata() {
        // Framework string arrays serve as event lists given by resource id; this one is accepted
        // whole into Q.F.
        metadata().putInt("analytics.safelisted_events", android.R.array.emailAddressTypes);
        n0_2 scion = launch();
        // No installer is recorded for the test package, so Q.A reads manual_install.
        assertEquals("manual_install", scion.Q.A);
        assertEquals(app.getPackageName(), scion.Q.x);
        assertEquals(Arrays.asList(app.getResources().getStringArray(android.R.array.emailAddressTypes)), scion.Q.F);

        // A list with an invalid event name is dropped, and the Play Store installer reads as "".
        metadata().putInt("analytics.safelisted_events", android.R.array.phoneTypes);
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        scion = launch();
        assertEquals("", scion.Q.A);
        assertNull(scion.Q.F);
    }
}
