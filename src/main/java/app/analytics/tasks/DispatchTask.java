/*
 * Runs one of many small jobs picked by an integer kind. This lets a single Runnable type be
 * posted to executors, UI threads and schedulers, carrying two untyped slots, target and arg,
 * whose real types depend on kind. run() casts those slots and does the job. The jobs include
 * measurement startup (initializeMeasurement), consent, session and service calls, and app set id
 * retrieval. They also include a sequential executor drain loop (drainQueue) and a speed test
 * worker that picks the nearest server and runs ping, download and upload phases while posting UI
 * updates. Several kinds build and post further instances, such as kind 2 posting a kind 1 task
 * that reads its parent's target.
 */
package app.analytics.tasks;

import B3.b_2;

import C2.c_2;

import F2.C5_2;
import F2.Ha;
import F2.V5_2;
import F2.g2_2;
import F2.ub;

import G.d_2;
import G.e_2;

import I3.k_2;

import K2.B_2;
import K2.L;
import K2.L3_2;
import K2.U_2;
import K2.z_2;

import M5.Z_2;

import O2.A0_2;
import O2.B0_2;
import O2.D0_2;
import O2.E1_2;
import O2.E_2;
import O2.F_2;
import O2.H_2;
import O2.I0_2;
import O2.J0_2;
import O2.L1_2;
import O2.M1_2;
import O2.M_2;
import O2.O_2;
import O2.P0_2;
import O2.U0_2;
import O2.V_2;
import O2.X0_2;
import O2.b1_2;
import O2.c0;
import O2.d0_2;
import O2.e0_2;
import O2.e1_2;
import O2.g_2;
import O2.h1_2;
import O2.i1_2;
import O2.l1_2;
import O2.m0_2;
import O2.n0_2;
import O2.p1_2;
import O2.p_2;
import O2.q_2;
import O2.t1_2;
import O2.u0_2;
import O2.w0_2;
import O2.x0_2;
import O2.z0_2;

import S2.i;
import S2.o_2;

import W0.u_2;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import app.speedtest.R;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import data.ServerList;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONObject;

import speedtest.DownloadTest;
import speedtest.PingTest;
import speedtest.UploadTest;

import ui.ChartUpdateTask;
import ui.DownloadResultTask;
import ui.PingResultTask;
import ui.SpeedTestFragment;
import ui.SpeedTestUiTask;
import ui.TestFinishedTask;
import ui.UploadResultTask;

import w2.w_2;

import x2.y_2;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run() and toString(); any value outside 0 to 28 runs the default
     * branch of run().
     */
    public final int kind;
    /**
     * Receiver or context of the job, cast to a different type in each branch; for kind 1 it is
     * the posting kind 2 task, whose own target is the fragment.
     */
    public final Object target;
    /**
     * Not final because drainQueue overwrites it with the runnable it is executing and clears it
     * afterwards, so toString for kind 7 can report what is running.
     */
    public Object arg;

    public DispatchTask(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Fixes kind 14, the install referrer request; the third parameter is never read, and the
     * service binder goes into arg.
     */
    public DispatchTask(e0_2 connection, B_2 service, e0_2 ignored) {
        this.kind = 14;
        this.arg = service;
        this.target = connection;
    }

    /**
     * Leaves arg null, which fits kinds that read only target and kind 7, where drainQueue fills
     * arg itself.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes target before arg, the reverse of the first constructor; the boolean is never read and
     * only keeps the two signatures apart. Case 2 uses it to post a kind 1 task with the chosen
     * server's info list.
     */
    public DispatchTask(Object target, Object arg, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Kind 15 startup of the scion held in target, with the init parameters in arg. It builds and
     * stores the device, identity, store and service components first. It then initializes utils,
     * prefs, identity and the job component in that order, each guarded by its own w flag so a
     * second run throws, and each bumping the shared counter Z. Afterwards it registers broadcast
     * receivers, resolves consent and DMA settings, persists first-open time, reacts to app id
     * changes, and schedules trigger URI fetching.
     */
    private void initializeMeasurement() {
        n0_2 scion = (n0_2) this.target;
        m0_2 worker = scion.D;
        n0_2.k(worker);
        worker.k();
        g_2 config = scion.A;
        // Components are stored on the scion before any of them is initialized, because later
        // steps reach them through scion.Q, scion.O and similar fields rather than these locals.
        q_2 deviceComponent = new q_2(scion);
        deviceComponent.n();
        scion.P = deviceComponent;
        D0_2 initParams = (D0_2) this.arg;
        U_2 initBundle = initParams.g;
        // With no launch bundle the identity component receives 0 here instead of the bundle's u
        // value.
        long initialValue = initBundle == null ? 0L : initBundle.u;
        M_2 identity = new M_2(scion, initParams.f, initialValue);
        identity.l();
        scion.Q = identity;
        O_2 storeComponent = new O_2(scion);
        storeComponent.l();
        scion.N = storeComponent;
        i1_2 serviceClient = new i1_2(scion);
        serviceClient.l();
        scion.O = serviceClient;
        L1_2 utils = scion.F;
        // Each component carries a w flag set at the end of its own setup, so running kind 15
        // twice against the same scion throws here.
        if (utils.w) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.k();
        Random secureRandom = new SecureRandom();
        // A zero draw is treated as unusable and redrawn once; if the second draw is also zero, a
        // warning is logged and that value is stored anyway.
        long nextLong = secureRandom.nextLong();
        if (nextLong == 0) {
            nextLong = secureRandom.nextLong();
            if (nextLong == 0) {
                V_2 utilsLog = utils.v.C;
                n0_2.k(utilsLog);
                utilsLog.D.f("Utils falling back to Random for random id");
            }
        }
        utils.y.set(nextLong);
        n0_2 utilsScion = utils.v;
        // Every finished component increments the scion's Z counter; the total is checked against
        // scion.X further down to detect skipped components.
        utilsScion.Z.incrementAndGet();
        utils.w = true;
        d0_2 prefs = scion.B;
        if (prefs.w) {
            throw new IllegalStateException("Can't initialize twice");
        }
        prefs.x = prefs.v.u.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // N records whether the prefs were opened on an earlier start; on the first start the flag
        // is written so every later start reads true.
        boolean hasBeenOpened = prefs.x.getBoolean("has_been_opened", false);
        prefs.N = hasBeenOpened;
        if (!hasBeenOpened) {
            SharedPreferences.Editor edit = prefs.x.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // Math.max clamps a negative flag value to 0 before it is handed to Ha, so for example −5
        // becomes 0.
        prefs.A = new Ha(prefs, Math.max(0L, ((Long) F_2.d.a(null)).longValue()));
        prefs.v.Z.incrementAndGet();
        prefs.w = true;
        M_2 identityComponent = scion.Q;
        if (identityComponent.w) {
            throw new IllegalStateException("Can't initialize twice");
        }
        n0_2 identityScion = identityComponent.v;
        V_2 identityLog = identityScion.C;
        n0_2.k(identityLog);
        identityLog.I.h("sdkVersion bundled with app, dynamiteVersion", identityComponent.E, identityComponent.D);
        Context context = identityScion.u;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        V_2 log = identityScion.C;
        String versionName = "Unknown";
        String installer = "unknown";
        int versionCode;
        String appName;
        // Without a package manager, versionCode falls back to Integer.MIN_VALUE, which marks the
        // version as unknown, and the installer keeps its "unknown" default.
        if (packageManager == null) {
            n0_2.k(log);
            log.A.g(V_2.u(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
            appName = "Unknown";
            versionName = "Unknown";
        } else {
            try {
                // An IllegalArgumentException leaves installer at "unknown"; the lines below
                // rewrite only null and the store package name.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                n0_2.k(log);
                log.A.g(V_2.u(packageName), "Error retrieving app installer package name. appId");
            }
            // A null installer becomes "manual_install", and the store's own package name becomes
            // an empty string, so only other installers are kept verbatim.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            appName = "Unknown";
            try {
                // getPackageInfo throws before any field is assigned, so on NameNotFoundException
                // appName and versionName keep "Unknown" and versionCode becomes
                // Integer.MIN_VALUE; an empty label also maps to "Unknown".
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                    appName = "Unknown";
                    versionName = "Unknown";
                }
            } catch (PackageManager.NameNotFoundException e) {
                n0_2.k(log);
                log.A.h("Error retrieving package info. appId, appName", V_2.u(packageName), appName);
                versionCode = Integer.MIN_VALUE;
            }
        }
        identityComponent.x = packageName;
        identityComponent.A = installer;
        identityComponent.y = versionName;
        identityComponent.z = versionCode;
        identityComponent.B_3 = appName;
        identityComponent.C = 0L;
        E_2 appIdFlag = F_2.q1;
        g_2 identityConfig = identityScion.A;
        // useAdMobId needs three things: the q1 flag off, a non-empty s() value, and the scion's w
        // field equal to "am". When the flag is on, the ternary feeds null to equals, which is
        // false.
        boolean useAdMobId = !identityConfig.A(null, appIdFlag) && !TextUtils.isEmpty(identityScion.s())
                && "am".equals(identityConfig.A(null, appIdFlag) ? null : identityScion.w);
        // Codes 0, 1, 3, 4, 6, 7 and 8 each log their own reason; 7 is reached through the final
        // else of the state != 7 test. Any other code, including 2 and 5, logs a generic message
        // plus an error.
        int state = identityScion.l();
        String customAppId = identityScion.M;
        if (state == 0) {
            n0_2.k(log);
            log.I.f("App measurement collection enabled");
        } else if (state == 1) {
            n0_2.k(log);
            log.G.f("App measurement deactivated via the manifest");
        } else if (state == 3) {
            n0_2.k(log);
            log.G.f("App measurement disabled by setAnalyticsCollectionEnabled(false)");
        } else if (state == 4) {
            n0_2.k(log);
            log.G.f("App measurement disabled via the manifest");
        } else if (state == 6) {
            n0_2.k(log);
            log.F.f("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
        } else if (state != 7) {
            if (state == 8) {
                n0_2.k(log);
                log.G.f("App measurement disabled due to denied storage consent");
            } else {
                n0_2.k(log);
                log.G.f("App measurement disabled");
                n0_2.k(log);
                log.B.f("Invalid scion state in identity");
            }
        } else {
            n0_2.k(log);
            log.G.f("App measurement disabled via the global data collection setting");
        }
        // Both ids start empty. J takes s() when useAdMobId holds, but the resource lookup below
        // can overwrite it, even with null.
        identityComponent.I = "";
        identityComponent.J = "";
        if (useAdMobId) {
            identityComponent.J = identityScion.s();
        }
        try {
            // B0_2.g resolves the app id using the custom app id if set. When the q1 flag is off
            // and an id was found, the admob_app_id string resource is read from the custom
            // package or from B0_2.b. A zero identifier or a missing resource yields null.
            String googleAppId = B0_2.g(context, customAppId);
            identityComponent.I = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            if (!identityConfig.A(null, appIdFlag) && !TextUtils.isEmpty(googleAppId)) {
                Resources resources = context.getResources();
                int identifier = resources.getIdentifier("admob_app_id", "string", TextUtils.isEmpty(customAppId) ? B0_2.b(context) : customAppId);
                String admobAppId;
                if (identifier != 0) {
                    try {
                        admobAppId = resources.getString(identifier);
                    } catch (Resources.NotFoundException e) {
                        admobAppId = null;
                    }
                } else {
                    admobAppId = null;
                }
                identityComponent.J = admobAppId;
            }
            if (state == 0) {
                n0_2.k(log);
                log.I.h("App measurement enabled for app package, google app id", identityComponent.x,
                        TextUtils.isEmpty(identityComponent.I) ? identityComponent.J : identityComponent.I);
            }
        } catch (IllegalStateException e) {
            n0_2.k(log);
            log.A.h("Fetching Google App Id failed with exception. appId", V_2.u(packageName), e);
        }
        // F is cleared before loading, so it stays null unless a non-empty list passes validation
        // below.
        identityComponent.F = null;
        y_2.e("analytics.safelisted_events");
        BaseBundle metadata = identityConfig.w();
        n0_2 configScion = identityConfig.v;
        Integer safelistResource;
        // The metadata entry holds a resource id, not the list itself; a null bundle or a missing
        // key means no safelist.
        if (metadata == null) {
            V_2 configLog = configScion.C;
            n0_2.k(configLog);
            configLog.A.f("Failed to load metadata: Metadata bundle is null");
            safelistResource = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            safelistResource = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResource = null;
        }
        List<String> safelist;
        if (safelistResource != null) {
            try {
                // Resolving the id to a string array can throw NotFoundException, which is logged
                // and treated as no safelist.
                String[] stringArray = configScion.u.getResources().getStringArray(safelistResource);
                if (stringArray != null) {
                    safelist = Arrays.asList(stringArray);
                } else {
                    safelist = null;
                }
            } catch (Resources.NotFoundException e) {
                V_2 configLog = configScion.C;
                n0_2.k(configLog);
                configLog.A.g(e, "Failed to load string array from metadata: resource not found");
                safelist = null;
            }
        } else {
            safelist = null;
        }
        if (safelist != null) {
            // An empty array is logged and ignored. A non-empty one is assigned to F only when the
            // iterator runs out without Z rejecting any name; the first invalid name stops the
            // loop and leaves F null.
            if (safelist.isEmpty()) {
                n0_2.k(log);
                log.F.f("Safelisted event list is empty. Ignoring");
            } else {
                // the list is only kept when every event name is valid
                Iterator<String> it = safelist.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        identityComponent.F = safelist;
                        break;
                    }
                    String next = it.next();
                    L1_2 eventUtils = identityScion.F;
                    n0_2.i(eventUtils);
                    if (!eventUtils.Z("safelisted event", next)) {
                        break;
                    }
                }
            }
        }
        if (packageManager != null) {
            // H becomes 1 when C2.b_2.s accepts the context, and 0 otherwise or when there is no
            // package manager.
            identityComponent.H = C2.b_2.s(context) ? 1 : 0;
        } else {
            identityComponent.H = 0;
        }
        identityComponent.v.Z.incrementAndGet();
        identityComponent.w = true;
        U0_2 jobComponent = new U0_2(scion);
        jobComponent.l();
        scion.R = jobComponent;
        if (jobComponent.w) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The job component caches the platform JobScheduler, then counts itself like the other
        // components.
        jobComponent.x = (JobScheduler) jobComponent.v.u.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobComponent.v.Z.incrementAndGet();
        jobComponent.w = true;
        V_2 scionLog = scion.C;
        n0_2.k(scionLog);
        config.t();
        ub infoLog = scionLog.G;
        infoLog.g(119002L, "App measurement initialized, version");
        n0_2.k(scionLog);
        infoLog.f("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        // The debug-mode hint is printed only when scion.v is empty; c0 decides whether faster
        // debug logging is already active for this id.
        String debugAppId = identity.q();
        if (TextUtils.isEmpty(scion.v)) {
            if (utils.c0(debugAppId, config.x)) {
                n0_2.k(scionLog);
                infoLog.f("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                n0_2.k(scionLog);
                infoLog.f("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppId);
            }
        }
        n0_2.k(scionLog);
        ub debugLog = scionLog.H;
        debugLog.f("Debug-level message logging enabled");
        int expectedComponents = scion.X;
        AtomicInteger initializedComponents = scion.Z;
        int initializedCount = initializedComponents.get();
        ub errorLog = scionLog.A;
        // A mismatch between the expected count X and the counter Z is only logged; startup
        // continues.
        if (expectedComponents != initializedCount) {
            n0_2.k(scionLog);
            errorLog.h("Not all components initialized", scion.X, initializedComponents.get());
        }
        // S is set once the components exist, before the consent and app id steps that follow.
        scion.S = true;
        m0_2 scionWorker = scion.D;
        n0_2.k(scionWorker);
        scionWorker.k();
        E_2 batchesFlag = F_2.S0;
        boolean registerBatches;
        // Batch broadcasts are wanted only when the S0 flag is on and the job component's n()
        // returns 2.
        if (config.A(null, batchesFlag)) {
            n0_2.h(scion.R);
            registerBatches = scion.R.n() == 2;
        } else {
            registerBatches = false;
        }
        L3_2.b();
        boolean registerTriggers = false;
        // Trigger broadcasts are wanted only when the X0 flag is on and utils.v0() equals 1.
        if (config.A(null, F_2.X0)) {
            utils.k();
            registerTriggers = utils.v0() == 1L;
        }
        // One receiver serves both cases. The triggers action is always added, and the batches
        // action is added only under the S0 flag.
        if (registerTriggers || registerBatches) {
            utils.k();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            if (utilsScion.A.A(null, batchesFlag)) {
                intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            }
            C5_2 receiver = new C5_2(5, utilsScion, false);
            int sdkInt = Build.VERSION.SDK_INT;
            Context receiverContext = utilsScion.u;
            // From TIRAMISU on, and from O on, helper calls pass RECEIVER_EXPORTED; older releases
            // use the plain four-argument registerReceiver.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                e_2.a(receiverContext, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
            } else if (sdkInt >= Build.VERSION_CODES.O) {
                d_2.a(receiverContext, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
            } else {
                receiverContext.registerReceiver(receiver, intentFilter, null, null);
            }
            V_2 receiverLog = utilsScion.C;
            n0_2.k(receiverLog);
            receiverLog.H.f("Registered app receiver");
            // When batches are wanted, R.o is also called with the C flag value.
            if (registerBatches) {
                n0_2.h(scion.R);
                scion.R.o((Long) F_2.C.a(null));
            }
        }
        // storedConsent is the baseline; it is replaced only if a new consent is chosen below.
        A0_2 storedConsent = prefs.t();
        x0_2 defaultAdStorage = config.x("google_analytics_default_allow_ad_storage", false);
        x0_2 defaultAnalyticsStorage = config.x("google_analytics_default_allow_analytics_storage", false);
        x0_2 uninitialized = x0_2.UNINITIALIZED;
        z0_2 analyticsStorage = z0_2.ANALYTICS_STORAGE;
        U_2 launchBundle = initParams.g;
        P0_2 scionApi = scion.J;
        A0_2 consent = null;
        // Manifest defaults win when either storage default is set and A0_2.l accepts source −10
        // against the stored consent_source, which is read as 100 when absent. The map holds both
        // entries even if one is UNINITIALIZED.
        if ((defaultAdStorage != uninitialized || defaultAnalyticsStorage != uninitialized)
                && A0_2.l(-10, prefs.q().getInt("consent_source", 100))) {
            EnumMap<z0_2, x0_2> map = new EnumMap<>(z0_2.class);
            map.put(z0_2.AD_STORAGE, defaultAdStorage);
            map.put(analyticsStorage, defaultAnalyticsStorage);
            consent = new A0_2(map, -10);
        } else {
            boolean resetConsent = false;
            // With an app id present and a stored source of 0, 10, 30 or 40, consent is reset
            // through F with source −10 and false, which also blocks the bundle path below.
            if (!TextUtils.isEmpty(scion.n().r())) {
                int source = storedConsent.b;
                if (source == 0 || source == 10 || source == 30 || source == 40) {
                    n0_2.j(scionApi);
                    scionApi.F(new A0_2(-10), false);
                    resetConsent = true;
                }
            }
            // Bundle consent is read with source 30 and kept only if at least one storage value is
            // set; an all-UNINITIALIZED bundle leaves consent null.
            if (!resetConsent && !config.A(null, F_2.q1) && TextUtils.isEmpty(scion.n().r()) && launchBundle != null) {
                Bundle bundle = launchBundle.A;
                if (bundle != null && A0_2.l(30, prefs.q().getInt("consent_source", 100))) {
                    A0_2 bundleConsent = A0_2.d(30, bundle);
                    // only used when at least one value is set
                    Iterator iterator = bundleConsent.a.values().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() != uninitialized) {
                            consent = bundleConsent;
                            break;
                        }
                    }
                }
            }
        }
        // A chosen consent is applied with true and replaces the baseline, so E below always
        // receives the newest consent.
        if (consent != null) {
            n0_2.j(scionApi);
            scionApi.F(consent, true);
            storedConsent = consent;
        }
        n0_2.j(scionApi);
        scionApi.E(storedConsent);
        prefs.k();
        // The stored DMA settings string is parsed only for its source, which decides whether the
        // defaults below may override it.
        int dmaSource = p_2.b(prefs.q().getString("dma_consent_settings", null)).a;
        x0_2 defaultAdPersonalization = config.x("google_analytics_default_allow_ad_personalization_signals", true);
        ub verboseLog = scionLog.I;
        if (defaultAdPersonalization != uninitialized) {
            n0_2.k(scionLog);
            verboseLog.g(defaultAdPersonalization, "Default ad personalization consent from Manifest");
        }
        x0_2 defaultAdUserData = config.x("google_analytics_default_allow_ad_user_data", true);
        n0_2 apiScion = scionApi.v;
        // A manifest ad user data default wins when it is set and A0_2.l accepts source −10;
        // otherwise, with an app id present and a stored source of 0 or 30, DMA settings are reset
        // with all values null.
        if (defaultAdUserData != uninitialized && A0_2.l(-10, dmaSource)) {
            n0_2.j(scionApi);
            EnumMap<z0_2, x0_2> map = new EnumMap<>(z0_2.class);
            map.put(z0_2.AD_USER_DATA, defaultAdUserData);
            scionApi.D(new p_2(map, -10, null, null), true);
        } else if (!TextUtils.isEmpty(scion.n().r()) && (dmaSource == 0 || dmaSource == 30)) {
            n0_2.j(scionApi);
            scionApi.D(new p_2((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else {
            if (TextUtils.isEmpty(scion.n().r()) && launchBundle != null) {
                Bundle bundle = launchBundle.A;
                // Bundle DMA settings use source 30 and are applied only if some value in their
                // map is set.
                if (bundle != null && A0_2.l(30, dmaSource)) {
                    p_2 bundleDma = p_2.a(30, bundle);
                    Iterator iterator = bundleDma.e.values().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() != uninitialized) {
                            n0_2.j(scionApi);
                            scionApi.D(bundleDma, true);
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(scion.n().r()) && launchBundle != null) {
                Bundle bundle = launchBundle.A;
                // The allow_personalized_ads user property is copied from the bundle only while
                // prefs.I holds no value, so an existing value is never overwritten from the
                // bundle.
                if (bundle != null && prefs.I.g() == null) {
                    Boolean allowPersonalizedAds = p_2.d(bundle);
                    if (allowPersonalizedAds != null) {
                        n0_2.j(scionApi);
                        String value = allowPersonalizedAds.toString();
                        long currentTimeMillis = System.currentTimeMillis();
                        scionApi.G(launchBundle.y, "allow_personalized_ads", value, false, currentTimeMillis);
                    }
                }
            }
        }
        Boolean tcfEnabled = config.y("google_analytics_tcf_data_enabled");
        // A missing setting counts as enabled; only an explicit false skips TCF.
        if (tcfEnabled == null || tcfEnabled) {
            n0_2.k(scionLog);
            debugLog.f("TCF client enabled.");
            n0_2.j(scionApi);
            scionApi.k();
            V_2 apiLog = apiScion.C;
            n0_2.k(apiLog);
            apiLog.H.f("Register tcfPrefChangeListener.");
            // The listener pair is created once, so repeated calls register the same P instance.
            if (scionApi.P == null) {
                scionApi.Q = new J0_2(scionApi, apiScion, 2);
                scionApi.P = new I0_2(scionApi);
            }
            d0_2 apiPrefs = apiScion.B;
            n0_2.i(apiPrefs);
            apiPrefs.o().registerOnSharedPreferenceChangeListener(scionApi.P);
            n0_2.j(scionApi);
            scionApi.u();
        }
        c0 firstOpenTime = prefs.B;
        long storedFirstOpen = firstOpenTime.a();
        long startTime = scion.a0;
        // First-open time is written only when the stored value is 0, so for example a stored
        // value kept from an earlier start survives this run.
        if (storedFirstOpen == 0) {
            n0_2.k(scionLog);
            verboseLog.g(startTime, "Persisting first open");
            firstOpenTime.b(startTime);
        }
        n0_2.j(scionApi);
        r1.d_2 dmaStatus = scionApi.M;
        // The S pref is cleared only when dmaStatus reports both D and E.
        if (dmaStatus.D() && dmaStatus.E()) {
            d0_2 statusPrefs = ((n0_2) dmaStatus.v).B;
            n0_2.i(statusPrefs);
            statusPrefs.S.h(null);
        }
        // When g() is false, the diagnostics below run only if e() is true; with both false
        // nothing is logged.
        if (!scion.g()) {
            if (scion.e()) {
                if (!utils.b0("android.permission.INTERNET")) {
                    n0_2.k(scionLog);
                    errorLog.f("App is missing INTERNET permission");
                }
                if (!utils.b0("android.permission.ACCESS_NETWORK_STATE")) {
                    n0_2.k(scionLog);
                    errorLog.f("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context scionContext = scion.u;
                // Receiver and service registration are checked only when c_2's v() and config.n()
                // are both false.
                if (!c_2.a(scionContext).v() && !config.n()) {
                    if (!L1_2.i0(scionContext)) {
                        n0_2.k(scionLog);
                        errorLog.f("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!L1_2.k0(scionContext)) {
                        n0_2.k(scionLog);
                        errorLog.f("AppMeasurementService not registered/enabled");
                    }
                }
                n0_2.k(scionLog);
                errorLog.f("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean noAppId = TextUtils.isEmpty(scion.n().r());
            g2_2 cachedIdPref = prefs.C;
            if (!noAppId || (!config.A(null, F_2.q1) && !TextUtils.isEmpty(scion.n().o()))) {
                E_2 adMobFlag = F_2.q1;
                boolean appIdChanged;
                // With the q1 flag on, only the app ids are compared, and only when both are
                // non-empty; a first start with no stored id therefore never counts as a change.
                if (config.A(null, adMobFlag)) {
                    String gmpAppId = scion.n().r();
                    prefs.k();
                    String storedGmpAppId = prefs.q().getString("gmp_app_id", null);
                    boolean gmpEmpty = TextUtils.isEmpty(gmpAppId);
                    boolean storedEmpty = TextUtils.isEmpty(storedGmpAppId);
                    if (!gmpEmpty && !storedEmpty) {
                        y_2.h(gmpAppId);
                        appIdChanged = !gmpAppId.equals(storedGmpAppId);
                    } else {
                        appIdChanged = false;
                    }
                } else {
                    String gmpAppId = scion.n().r();
                    prefs.k();
                    String storedGmpAppId = prefs.q().getString("gmp_app_id", null);
                    String admobAppId = scion.n().o();
                    prefs.k();
                    // With the flag off, l0 compares both the current and the stored app id and
                    // admob id pairs.
                    appIdChanged = utils.l0(gmpAppId, storedGmpAppId, admobAppId, prefs.q().getString("admob_app_id", null));
                }
                if (appIdChanged) {
                    n0_2.k(scionLog);
                    infoLog.f("Rechecking which service to use due to a GMP App Id change");
                    prefs.k();
                    prefs.k();
                    Boolean measurementEnabled;
                    // measurement_enabled is read before the prefs are cleared and written back
                    // afterwards, so the user's collection choice survives the reset; an absent
                    // key stays absent.
                    if (prefs.q().contains("measurement_enabled")) {
                        measurementEnabled = prefs.q().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor clearEdit = prefs.q().edit();
                    clearEdit.clear();
                    clearEdit.apply();
                    if (measurementEnabled != null) {
                        prefs.k();
                        SharedPreferences.Editor restoreEdit = prefs.q().edit();
                        restoreEdit.putBoolean("measurement_enabled", measurementEnabled);
                        restoreEdit.apply();
                    }
                    scion.o().o();
                    scion.O.o();
                    scion.O.n();
                    // After the reset, first-open time restarts at this run's start time and the
                    // cached id is dropped.
                    firstOpenTime.b(startTime);
                    cachedIdPref.h(null);
                }
                // The current ids are stored so the next start compares against them; with the q1
                // flag on, admob_app_id is stored as null.
                String gmpAppId = scion.n().r();
                prefs.k();
                SharedPreferences.Editor appIdEdit = prefs.q().edit();
                appIdEdit.putString("gmp_app_id", gmpAppId);
                appIdEdit.apply();
                if (config.A(null, adMobFlag)) {
                    prefs.k();
                    SharedPreferences.Editor adMobEdit = prefs.q().edit();
                    adMobEdit.putString("admob_app_id", null);
                    adMobEdit.apply();
                } else {
                    String admobAppId = scion.n().o();
                    prefs.k();
                    SharedPreferences.Editor adMobEdit = prefs.q().edit();
                    adMobEdit.putString("admob_app_id", admobAppId);
                    adMobEdit.apply();
                }
            }
            // The cached id is dropped when analytics storage is not granted, so scionApi.B then
            // receives null.
            if (!prefs.t().k(analyticsStorage)) {
                cachedIdPref.h(null);
            }
            n0_2.j(scionApi);
            String cachedId = cachedIdPref.g();
            scionApi.B.set(cachedId);
            // The class probe only detects whether the remote config library is on the class path;
            // if it is absent and rollouts are stored, they are cleared.
            try {
                utilsScion.u.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e) {
                g2_2 rolloutsPref = prefs.R;
                if (!TextUtils.isEmpty(rolloutsPref.g())) {
                    n0_2.k(scionLog);
                    scionLog.D.f("Remote config removed with active feature rollouts");
                    rolloutsPref.h(null);
                }
            }
            // This is the same app id test as above; session setup and the service calls below are
            // skipped when neither id is available.
            if (!TextUtils.isEmpty(scion.n().r()) || (!config.A(null, F_2.q1) && !TextUtils.isEmpty(scion.n().o()))) {
                boolean enabled = scion.e();
                SharedPreferences sharedPreferences = prefs.x;
                // deferred_analytics_collection is written only if the key is absent and
                // config.l() is false, storing the opposite of e().
                if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !config.l()) {
                    prefs.u(!enabled);
                }
                if (enabled) {
                    n0_2.j(scionApi);
                    scionApi.o();
                }
                p1_2 sessionManager = scion.E;
                n0_2.j(sessionManager);
                sessionManager.z.A();
                scion.r().q(new AtomicReference<>());
                scion.r().u(prefs.U.h());
            }
        }
        L3_2.b();
        if (config.A(null, F_2.X0)) {
            utils.k();
            if (utils.v0() == 1L) {
                // The fetch time is the x0 flag in seconds plus up to 5 s of jitter, and the delay
                // counts from boot. For example, a flag of 90 at 60 000 ms uptime gives a delay of
                // about 30 000 to 35 000 ms; past that point the delay is the 500 ms minimum.
                long triggerTime = ((Integer) F_2.x0.a(null)).intValue() * 1000L + new Random().nextInt(5000);
                long delay = Math.max(500L, triggerTime - SystemClock.elapsedRealtime());
                if (delay > 500L) {
                    n0_2.k(scionLog);
                    verboseLog.g(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                n0_2.j(scionApi);
                scionApi.k();
                // The delayed job object is created once and reused by later calls.
                if (scionApi.G == null) {
                    scionApi.G = new J0_2(scionApi, apiScion, 0);
                }
                scionApi.G.c(delay);
            }
        }
        prefs.K.a(true);
    }

    /**
     * Worker loop of a sequential executor held in target. Only one drainQueue may own the queue
     * at a time; states 1 and 4 are IDLE and RUNNING as named in toString. Tasks run outside the
     * lock, one after another, until the queue is empty.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                // The lock on the queue object guards both the queue and the w state, so claiming
                // the worker and polling are atomic with respect to callers that enqueue.
                synchronized (((k_2) this.target).v) {
                    // On the first pass, a state already RUNNING means another worker owns the
                    // queue, so this one returns. Otherwise it counts the claim in x and marks
                    // RUNNING.
                    if (!started) {
                        k_2 executor = (k_2) this.target;
                        if (executor.w == 4) {
                            return;
                        }
                        executor.x++;
                        executor.w = 4;
                        started = true;
                    }
                    // The polled runnable is kept in arg so toString can show it. An empty queue
                    // sets IDLE under the same lock, so an enqueuer that sees IDLE must start a
                    // new worker.
                    this.arg = ((k_2) this.target).v.poll();
                    if (this.arg == null) {
                        ((k_2) this.target).w = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not leak into the next; the finally block restores it once at the end.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.arg).run();
                } catch (RuntimeException e) {
                    k_2.z.log(Level.SEVERE, "Exception while executing runnable " + this.arg, e);
                } finally {
                    // Cleared even after a failure, so toString reports the state again instead of
                    // a finished task.
                    this.arg = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Casts target and arg according to kind and runs that job; every branch returns, and kind 2
     * may block its thread for a long time.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                e1.e_2 callback = (e1.e_2) this.target;
                b_2 future = (b_2) this.arg;
                try {
                    // u_2.t waits on the future. An ExecutionException reports its cause to the
                    // callback, while other runtime exceptions and Errors are reported as
                    // themselves; the success path is skipped in all three cases.
                    u_2.t(future);
                } catch (ExecutionException e) {
                    callback.o(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    callback.o(e);
                    return;
                } catch (Error e) {
                    callback.o(e);
                    return;
                }
                // On success the api's D is cleared and E set to 1, the trigger URI is logged, and
                // A() continues with the next work.
                P0_2 api = (P0_2) callback.w;
                api.k();
                callback.x();
                api.D = false;
                api.E = 1;
                V_2 apiLog = api.v.C;
                n0_2.k(apiLog);
                t1_2 trigger = (t1_2) callback.v;
                apiLog.H.g(trigger.u, "Successfully registered trigger URI");
                api.A();
                return;
            }
            case 1: {
                // Runs on the UI thread, posted by kind 2 with target set to that kind 2 task, so
                // the fragment is reached through the parent's target. Entry 2 of the server info
                // list is the server label.
                DispatchTask parent = (DispatchTask) this.target;
                SpeedTestFragment fragment = (SpeedTestFragment) parent.target;
                fragment.statusText.setText("");
                fragment.serverText.setText((CharSequence) ((List) this.arg).get(2));
                fragment.infoText.setText(fragment.serverList.info);
                return;
            }
            case 2: {
                // Worker thread: it first posts UI state 0, then polls until the server list
                // reports loaded.
                SpeedTestFragment fragment = (SpeedTestFragment) this.target;
                fragment.activity.runOnUiThread(new SpeedTestUiTask(this, 0));
                // At 100 ms per pass, 500 passes mean about 50 s before the error view is shown.
                int retries = 500;
                while (true) {
                    ServerList serverList = fragment.serverList;
                    if (serverList.loaded) {
                        HashMap<Integer, String> serverUrls = serverList.serverUrls;
                        HashMap<Integer, List<String>> serverDetails = serverList.serverDetails;
                        double latitude = serverList.latitude;
                        double longitude = serverList.longitude;
                        // Servers farther than this starting bound are never chosen; if none beats
                        // it, closest stays at key 0.
                        double minDistance = 1.9349458E7d;
                        int closest = 0;
                        // pick the nearest server that is not excluded
                        for (Integer key : serverUrls.keySet()) {
                            // Entry 5 of a server's details is compared against the exclusion set;
                            // entries 0 and 1 hold its latitude and longitude.
                            if (!fragment.excludedServers.contains(serverDetails.get(key).get(5))) {
                                Location source = new Location("Source");
                                source.setLatitude(latitude);
                                source.setLongitude(longitude);
                                List<String> details = serverDetails.get(key);
                                Location dest = new Location("Dest");
                                dest.setLatitude(Double.parseDouble(details.get(0)));
                                dest.setLongitude(Double.parseDouble(details.get(1)));
                                double distanceTo = source.distanceTo(dest);
                                if (minDistance > distanceTo) {
                                    minDistance = distanceTo;
                                    closest = key;
                                }
                            }
                        }
                        String url = serverUrls.get(closest);
                        List<String> info = serverDetails.get(closest);
                        Log.e("InfoList", info.toString() + "..");
                        fragment.activity.runOnUiThread(new DispatchTask(this, info, 1, false));
                        // The three charts are set up the same way and differ only in their color
                        // resource; each renderer gets its series before any UI task uses it.
                        fragment.pingChartLayout = fragment.rootView.findViewById(R.id.chart_ping);
                        l6.c_2 pingSeries = new l6.c_2();
                        l6.b_2 pingFill = new l6.b_2();
                        pingFill.v = fragment.getResources().getColor(R.color.ping);
                        pingSeries.w.add(pingFill);
                        pingSeries.v = false;
                        pingSeries.u = fragment.getResources().getColor(R.color.ping);
                        pingSeries.z = 3.0f;
                        l6.a_2 pingRenderer = new l6.a_2();
                        pingRenderer.Q = 0;
                        pingRenderer.R = 0;
                        pingRenderer.x = Color.parseColor("#00ffff");
                        pingRenderer.w = Color.parseColor("#2F3C4C");
                        pingRenderer.U = false;
                        pingRenderer.V = false;
                        pingRenderer.Y = Color.argb(0, 255, 0, 0);
                        pingRenderer.F.add(pingSeries);
                        fragment.downloadChartLayout = fragment.rootView.findViewById(R.id.chart_download);
                        l6.c_2 downloadSeries = new l6.c_2();
                        l6.b_2 downloadFill = new l6.b_2();
                        downloadFill.v = fragment.getResources().getColor(R.color.download);
                        downloadSeries.w.add(downloadFill);
                        downloadSeries.u = fragment.getResources().getColor(R.color.download);
                        downloadSeries.v = false;
                        downloadSeries.z = 3.0f;
                        l6.a_2 downloadRenderer = new l6.a_2();
                        downloadRenderer.Q = 0;
                        downloadRenderer.R = 0;
                        downloadRenderer.x = Color.parseColor("#00ffff");
                        downloadRenderer.w = Color.parseColor("#2F3C4C");
                        downloadRenderer.U = false;
                        downloadRenderer.V = false;
                        downloadRenderer.Y = Color.argb(0, 255, 0, 0);
                        downloadRenderer.F.add(downloadSeries);
                        fragment.uploadChartLayout = fragment.rootView.findViewById(R.id.chart_upload);
                        l6.c_2 uploadSeries = new l6.c_2();
                        l6.b_2 uploadFill = new l6.b_2();
                        uploadFill.v = fragment.getResources().getColor(R.color.upload);
                        uploadSeries.w.add(uploadFill);
                        uploadSeries.u = fragment.getResources().getColor(R.color.upload);
                        uploadSeries.v = false;
                        uploadSeries.z = 3.0f;
                        l6.a_2 uploadRenderer = new l6.a_2();
                        uploadRenderer.Q = 0;
                        uploadRenderer.R = 0;
                        uploadRenderer.x = Color.parseColor("#00ffff");
                        uploadRenderer.w = Color.parseColor("#2F3C4C");
                        uploadRenderer.U = false;
                        uploadRenderer.V = false;
                        uploadRenderer.Y = Color.argb(0, 255, 0, 0);
                        uploadRenderer.F.add(uploadSeries);
                        fragment.activity.runOnUiThread(new SpeedTestUiTask(this, 2));
                        ArrayList<Double> pingValues = new ArrayList<>();
                        ArrayList<Double> downloadValues = new ArrayList<>();
                        ArrayList<Double> uploadValues = new ArrayList<>();
                        boolean pingStarted = false;
                        // Entry 6 is the ping host, with any ":8080" text removed.
                        String host = info.get(6).replace(":8080", "");
                        PingTest pingTest = new PingTest();
                        pingTest.averagePing = 0.0;
                        pingTest.finished = false;
                        pingTest.instantPing = 0.0;
                        pingTest.host = host;
                        // The ping test is configured for 6 probes.
                        pingTest.count = 6;
                        // The download URL drops the last path segment; for example "/a/b/up.php"
                        // becomes "/a/b/". Since replace rewrites every occurrence of that text, a
                        // segment that also appears earlier in the URL is removed there too.
                        String downloadUrl = url.replace(url.split("/")[url.split("/").length - 1], "");
                        DownloadTest downloadTest = new DownloadTest();
                        downloadTest.elapsedSeconds = 0.0;
                        downloadTest.downloadedBytes = 0;
                        downloadTest.finalRate = 0.0;
                        downloadTest.finished = false;
                        downloadTest.connection = null;
                        downloadTest.instantRate = 0.0;
                        downloadTest.startTime = 0L;
                        downloadTest.timeout = 15;
                        downloadTest.fileUrl = downloadUrl;
                        UploadTest uploadTest = new UploadTest();
                        uploadTest.finalRate = 0.0;
                        uploadTest.finished = false;
                        uploadTest.fileUrl = url;
                        boolean pingDone = false;
                        boolean downloadStarted = false;
                        boolean downloadDone = false;
                        boolean uploadStarted = false;
                        boolean uploadDone = false;
                        // Phases run strictly in order: ping starts at once, download starts once
                        // pingDone is set, and upload starts once downloadDone is set. Each pass
                        // reports progress and then sleeps.
                        while (true) {
                            if (!pingStarted) {
                                pingTest.start();
                                pingStarted = true;
                            }
                            if (pingDone && !downloadStarted) {
                                downloadTest.start();
                                downloadStarted = true;
                            }
                            if (downloadDone && !uploadStarted) {
                                uploadTest.start();
                                uploadStarted = true;
                            }
                            // Once ping is done, its final result is posted again on every later
                            // pass until the loop ends; an average of exactly 0 is only printed as
                            // an error.
                            if (pingDone) {
                                if (pingTest.averagePing == 0.0) {
                                    System.out.println("Ping error...");
                                } else {
                                    fragment.activity.runOnUiThread(new PingResultTask(this, pingTest, 0));
                                }
                            } else {
                                double instantPing = pingTest.instantPing;
                                // Every sample is kept for the chart. The piecewise gauge mapping
                                // below is continuous: 1 ms gives 30, 10 gives 90, 30 gives 150
                                // and 50 gives 180, and 20 ms gives (20 − 10) × 3 + 90 = 120.
                                pingValues.add(instantPing);
                                // map the ping onto the gauge scale
                                SpeedTestFragment.gaugeValue = instantPing <= 1.0 ? (int) (instantPing * 30.0)
                                        : instantPing <= 10.0 ? (int) (instantPing * 6.0) + 30
                                        : instantPing <= 30.0 ? (int) ((instantPing - 10.0) * 3.0) + 90
                                        : instantPing <= 50.0 ? (int) ((instantPing - 30.0) * 1.5) + 150
                                        : (int) ((instantPing - 50.0) * 1.2) + 180;
                                fragment.activity.runOnUiThread(new PingResultTask(this, pingTest, 1));
                                // lastGaugeValue is updated after the UI task is posted, so that
                                // task can compare the new gauge value against the previous one.
                                SpeedTestFragment.lastGaugeValue = SpeedTestFragment.gaugeValue;
                                fragment.activity.runOnUiThread(new ChartUpdateTask(this, pingValues, pingRenderer, 2));
                            }
                            if (pingDone) {
                                // While downloading, each instant rate is charted and mapped to
                                // the gauge by speedToGauge. Afterwards a final rate that rounds
                                // to 0 is only printed, and any other final rate is reposted each
                                // pass.
                                if (!downloadDone) {
                                    double instantRate = downloadTest.instantRate;
                                    downloadValues.add(instantRate);
                                    SpeedTestFragment.gaugeValue = SpeedTestFragment.speedToGauge(instantRate);
                                    fragment.activity.runOnUiThread(new DownloadResultTask(this, downloadTest, 1));
                                    SpeedTestFragment.lastGaugeValue = SpeedTestFragment.gaugeValue;
                                    fragment.activity.runOnUiThread(new ChartUpdateTask(this, downloadValues, downloadRenderer, 0));
                                } else if (DownloadTest.round(downloadTest.finalRate) == 0.0) {
                                    System.out.println("Download error...");
                                } else {
                                    fragment.activity.runOnUiThread(new DownloadResultTask(this, downloadTest, 0));
                                }
                            }
                            if (downloadDone) {
                                // The upload phase mirrors the download phase, with its own chart
                                // index 1 and result task codes swapped (0 for progress, 1 for
                                // final).
                                if (!uploadDone) {
                                    double instantRate = uploadTest.getInstantRate();
                                    uploadValues.add(instantRate);
                                    SpeedTestFragment.gaugeValue = SpeedTestFragment.speedToGauge(instantRate);
                                    fragment.activity.runOnUiThread(new UploadResultTask(this, uploadTest, 0));
                                    SpeedTestFragment.lastGaugeValue = SpeedTestFragment.gaugeValue;
                                    fragment.activity.runOnUiThread(new ChartUpdateTask(this, uploadValues, uploadRenderer, 1));
                                } else if (UploadTest.round(uploadTest.finalRate) == 0.0) {
                                    System.out.println("Upload error...");
                                } else {
                                    fragment.activity.runOnUiThread(new UploadResultTask(this, uploadTest, 1));
                                }
                            }
                            // The exit test reads uploadTest.finished directly rather than the
                            // latched uploadDone, so the loop can end on the pass where upload
                            // first finishes. TestFinishedTask is posted once, just before
                            // returning.
                            if (pingDone && downloadDone && uploadTest.finished) {
                                fragment.activity.runOnUiThread(new TestFinishedTask(this, pingTest, downloadTest, uploadTest, info, 0));
                                return;
                            }
                            // Done flags are latched only after reporting, so each finished test
                            // is first reported as final on the following pass.
                            if (pingTest.finished) {
                                pingDone = true;
                            }
                            if (downloadTest.finished) {
                                downloadDone = true;
                            }
                            if (uploadTest.finished) {
                                uploadDone = true;
                            }
                            // Ping passes sleep 300 ms and later phases 100 ms; an interrupt only
                            // shortens that sleep.
                            if (pingStarted && !pingDone) {
                                try {
                                    Thread.sleep(300L);
                                } catch (InterruptedException ignored) {
                                }
                            } else {
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException ignored) {
                                }
                            }
                        }
                    }
                    retries--;
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                    }
                    // Each pass waits 100 ms for the server list to load; an interrupt only ends
                    // that pass early. While the count is above zero it polls again. Once the
                    // count reaches zero, it shows the error view and clears serverList.
                    if (retries > 0) {
                        continue;
                    }
                    fragment.activity.runOnUiThread(new SpeedTestUiTask(this, 1));
                    fragment.serverList = null;
                    return;
                }
            }
            // Hands the target object to the F.b_2 instance in arg.
            case 3:
                ((F.b_2) this.arg).u = this.target;
                return;
            case 4:
                ((Application) this.arg).unregisterActivityLifecycleCallbacks((F.b_2) this.target);
                return;
            case 5:
                try {
                    // Reflection call on the activity thread in arg with the token in target. The
                    // three-argument method with a reason string is used when it was found, and e
                    // is the fallback.
                    Method method = F.c_2.d;
                    Object token = this.target;
                    Object activityThread = this.arg;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        F.c_2.e.invoke(activityThread, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are swallowed, and any other
                    // Throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 6: {
                H2.e_2 appSetClient = (H2.e_2) this.arg;
                Context context = (Context) appSetClient.v;
                String appSetId = H2.e_2.L(context).getString("app_set_id", null);
                long lastUsedTime = H2.e_2.L(context).getLong("app_set_id_last_used_time", -1L);
                // the id expires 390 days after its last use
                long expiryTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
                i completionSource = (i) this.target;
                o_2 task = completionSource.a;
                // A stored id is reused only if it has not expired, and then only after M(context)
                // succeeds; a failure there fails the task.
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        H2.e_2.M(context);
                    } catch (H2.d_2 e) {
                        task.j(e);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure, which is
                        // turned into an exception so the task fails instead of returning an
                        // unsaved id.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", appSetId).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                            throw new H2.d_2("Failed to store the app set ID.");
                        }
                        H2.e_2.M(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The creation time is written only after M(context), and a failed write
                        // also fails the task even though the id itself was saved.
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + context.getPackageName());
                            throw new H2.d_2("Failed to store the app set ID creation time.");
                        }
                    } catch (H2.d_2 e) {
                        task.j(e);
                        return;
                    }
                }
                // Both paths end here with the id, reused or new, wrapped in r2.b_2.
                completionSource.a(new r2.b_2(appSetId, 1));
                return;
            }
            case 7:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((k_2) this.target).v) {
                        ((k_2) this.target).w = 1;
                    }
                    throw e;
                }
            case 8:
                ((P4.a_2) this.target).c.a((Activity) this.arg);
                return;
            case 9:
                ((M5.k_2) this.target).B((Z_2) this.arg);
                return;
            case 10: {
                // The font callback is optional; with no callback the typeface result is dropped.
                H.b_2 fontCallback = (H.b_2) ((r1.d_2) this.arg).v;
                if (fontCallback != null) {
                    fontCallback.i((Typeface) this.target);
                }
                return;
            }
            case 11:
                ((N.e_2) this.arg).accept(this.target);
                return;
            case 12:
                ((M5.k_2) this.arg).B((N5.e_2) this.target);
                return;
            case 13: {
                w0_2 scheduler = (w0_2) this.arg;
                scheduler.a();
                // When s3.e_2.h() holds, this task is handed to the scheduler's f().x instead of
                // running here. Otherwise the delayed task's c is cleared, and b() runs only if c
                // was non-zero, so a task whose c is already zero does not run.
                if (s3.e_2.h()) {
                    scheduler.f().x(this);
                } else {
                    O2.o_2 delayedTask = (O2.o_2) this.target;
                    boolean wasScheduled = delayedTask.c != 0L;
                    delayedTask.c = 0L;
                    if (wasScheduled) {
                        delayedTask.b();
                    }
                }
                return;
            }
            case 14: {
                e0_2 connection = (e0_2) this.target;
                String packageName = connection.u;
                n0_2 scion = (n0_2) connection.v.v;
                m0_2 worker = scion.D;
                n0_2.k(worker);
                worker.k();
                // The request bundle carries only the package name; it is written into a parcel,
                // sent as transaction code 1, and a Bundle is read back from the reply.
                Bundle request = new Bundle();
                request.putString("package_name", packageName);
                B_2 service = (B_2) this.arg;
                try {
                    V5_2 binder = (z_2) service;
                    Parcel data = binder.e0();
                    K2.y_2.c(data, request);
                    Parcel reply = binder.i1(data, 1);
                    Bundle response = K2.y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null reply and any exception are only logged, so a failed referrer lookup
                    // never stops the worker.
                    if (response == null) {
                        V_2 scionLog = scion.C;
                        n0_2.k(scionLog);
                        scionLog.A.f("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    V_2 scionLog = scion.C;
                    n0_2.k(scionLog);
                    scionLog.A.g(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                m0_2 finalWorker = scion.D;
                n0_2.k(finalWorker);
                finalWorker.k();
                return;
            }
            case 15:
                // Calls that run twice on one scion throw from the initialize-twice checks.
                initializeMeasurement();
                return;
            case 16: {
                u0_2 service = (u0_2) this.target;
                service.u.j();
                O2.e_2 event = (O2.e_2) this.arg;
                // Whether the event's w.b() is null selects P or U. Both first require the app id
                // to be present and the app record to exist; an unknown app id does nothing.
                Object value = event.w.b();
                E1_2 manager = service.u;
                if (value == null) {
                    String appId = event.u;
                    y_2.h(appId);
                    M1_2 app = manager.z(appId);
                    if (app != null) {
                        manager.P(event, app);
                    }
                } else {
                    String appId = event.u;
                    y_2.h(appId);
                    M1_2 app = manager.z(appId);
                    if (app != null) {
                        manager.U(event, app);
                    }
                }
                return;
            }
            case 17: {
                n0_2 scion = ((P0_2) this.arg).v;
                M_2 identity = scion.n();
                String current = identity.M;
                String newValue = (String) this.target;
                // Only a change from a non-null value triggers t(); setting a first value after
                // null, or the same value again, does not.
                boolean changed = current != null && !current.equals(newValue);
                identity.M = newValue;
                if (changed) {
                    scion.n().t();
                }
                return;
            }
            case 18: {
                P0_2 api = (P0_2) this.arg;
                api.k();
                // Before Android R nothing happens. A trigger is skipped when its id is already
                // registered with a stored value of at least its v; all others are queued and A()
                // processes them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    d0_2 prefs = api.v.B;
                    n0_2.i(prefs);
                    SparseArray<Long> registered = prefs.r();
                    for (t1_2 trigger : (List<t1_2>) this.target) {
                        int id = trigger.w;
                        if (registered.contains(id) && registered.get(id) >= trigger.v) {
                            continue;
                        }
                        api.K().add(trigger);
                    }
                    api.A();
                }
                return;
            }
            case 19: {
                P0_2 api = (P0_2) this.target;
                p1_2 sessionManager = api.v.E;
                n0_2.j(sessionManager);
                n0_2 sessionScion = sessionManager.v;
                d0_2 prefs = sessionScion.B;
                n0_2.i(prefs);
                Long sessionId;
                // The session id is null when analytics storage consent is denied, when w(now)
                // reports true, or when the stored id is 0.
                if (!prefs.t().k(z0_2.ANALYTICS_STORAGE)) {
                    V_2 sessionLog = sessionScion.C;
                    n0_2.k(sessionLog);
                    sessionLog.F.f("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    d0_2 sessionPrefs = sessionScion.B;
                    n0_2.i(sessionPrefs);
                    if (!sessionPrefs.w(System.currentTimeMillis())) {
                        c0 storedSessionId = sessionPrefs.M;
                        if (storedSessionId.a() != 0L) {
                            sessionId = storedSessionId.a();
                        } else {
                            sessionId = null;
                        }
                    } else {
                        sessionId = null;
                    }
                }
                n0_2 apiScion = api.v;
                L receiver = (L) this.arg;
                if (sessionId != null) {
                    L1_2 utils = apiScion.F;
                    n0_2.i(utils);
                    utils.N(receiver, sessionId);
                } else {
                    // A missing id is still answered with null over the binder, so the caller is
                    // not left waiting; a RemoteException is only logged.
                    try {
                        receiver.q1(null);
                    } catch (RemoteException e) {
                        V_2 apiLog = apiScion.C;
                        n0_2.k(apiLog);
                        apiLog.A.g(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 20:
                ((P0_2) this.target).I((Boolean) this.arg, true);
                return;
            case 21: {
                P0_2 api = (P0_2) this.target;
                n0_2 scion = api.v;
                d0_2 prefs = scion.B;
                n0_2.i(prefs);
                prefs.k();
                prefs.k();
                // The stored settings are parsed for their source; A0_2.l decides whether the
                // proposed source may replace it, and a rejected proposal is only logged.
                p_2 stored = p_2.b(prefs.q().getString("dma_consent_settings", null));
                p_2 proposed = (p_2) this.arg;
                int storedSource = stored.a;
                int proposedSource = proposed.a;
                boolean accepted = A0_2.l(proposedSource, storedSource);
                V_2 scionLog = scion.C;
                if (accepted) {
                    SharedPreferences.Editor editor = prefs.q().edit();
                    editor.putString("dma_consent_settings", proposed.b);
                    editor.apply();
                    n0_2.k(scionLog);
                    scionLog.I.g(proposed, "Setting DMA consent(FE)");
                    n0_2 apiScion = api.v;
                    // After saving, the new settings are sent to the service: through a b1_2 job
                    // when r().y() holds, otherwise through an e1_2 job carrying the app record,
                    // but only when x() allows.
                    if (apiScion.r().y()) {
                        i1_2 serviceClient = apiScion.r();
                        serviceClient.k();
                        serviceClient.i();
                        serviceClient.D(new b1_2(serviceClient, 1));
                    } else {
                        i1_2 serviceClient = apiScion.r();
                        serviceClient.k();
                        serviceClient.i();
                        if (serviceClient.x()) {
                            M1_2 app = serviceClient.A(false);
                            serviceClient.D(new e1_2(serviceClient, app, 4));
                        }
                    }
                } else {
                    n0_2.k(scionLog);
                    scionLog.G.g(proposedSource, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 22: {
                P0_2 api = ((AppMeasurementDynamiteService) this.target).u.J;
                n0_2.j(api);
                e1.e_2 interceptor = (e1.e_2) this.arg;
                api.k();
                api.i();
                e1.e_2 current = api.y;
                // Installing a different interceptor goes through y_2.j with the condition that
                // none was set before; reinstalling the same one skips that check.
                if (interceptor != current) {
                    y_2.j("EventInterceptor already set.", current == null);
                }
                api.y = interceptor;
                return;
            }
            case 23: {
                i1_2 serviceClient = (i1_2) this.target;
                H_2 service = serviceClient.y;
                n0_2 scion = serviceClient.v;
                if (service == null) {
                    V_2 scionLog = scion.C;
                    n0_2.k(scionLog);
                    scionLog.A.f("Failed to send current screen to service");
                } else {
                    try {
                        X0_2 screen = (X0_2) this.arg;
                        // A null screen is sent as 0 with null names; after a successful send, C()
                        // runs on the client.
                        if (screen == null) {
                            service.V3(0L, null, null, scion.u.getPackageName());
                        } else {
                            service.V3(screen.c, screen.a, screen.b, scion.u.getPackageName());
                        }
                        serviceClient.C();
                    } catch (RemoteException e) {
                        V_2 scionLog = serviceClient.v.C;
                        n0_2.k(scionLog);
                        scionLog.A.g(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 24:
                // Passes the component name to the static handler on the client.
                i1_2.F(((h1_2) this.target).w, (ComponentName) this.arg);
                return;
            case 25: {
                i1_2 serviceClient = ((h1_2) this.target).w;
                // The service reference is dropped first. Under the p1 flag with code 7777, a
                // retry is scheduled after the Z flag's delay on a single-thread pool created
                // once; otherwise B() runs at once.
                serviceClient.y = null;
                if (serviceClient.v.A.A(null, F_2.p1) && ((u2.b_2) this.arg).v == 7777) {
                    if (serviceClient.B == null) {
                        serviceClient.B = Executors.newScheduledThreadPool(1);
                    }
                    serviceClient.B.schedule(new A4.d_2(this, 10), ((Long) F_2.Z.a(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    serviceClient.B();
                }
                return;
            }
            case 26:
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((l1_2) ((r1.d_2) this.arg).v).c((JobParameters) this.target);
                return;
            case 27: {
                E1_2 manager = (E1_2) this.arg;
                manager.j();
                manager.f().k();
                // The pending list is created when first needed; the runnable is queued and X() is
                // called to process the queue.
                if (manager.J == null) {
                    manager.J = new ArrayList<>();
                }
                manager.J.add((Runnable) this.target);
                manager.X();
                return;
            }
            case 28: {
                e1.c_2 collector = (e1.c_2) this.target;
                HashMap<String, Object> signals = collector.u;
                O4.a_2 listener = (O4.a_2) this.arg;
                // Collected signals are sent as a JSON string. With none, a stored error is
                // reported as a failure, and an empty string is sent when there is no error
                // either.
                if (signals.size() > 0) {
                    listener.onSignalsCollected(new JSONObject(signals).toString());
                } else {
                    String error = collector.v;
                    if (error == null) {
                        listener.onSignalsCollected("");
                    } else {
                        listener.onSignalsCollectionFailed(error);
                    }
                }
                return;
            }
            default: {
                // Fallback for any unlisted kind: P2.a_2.b runs on the context, and the completion
                // source receives null or the exception.
                Context context = (Context) this.arg;
                i completionSource = (i) this.target;
                try {
                    P2.a_2.b(context);
                    completionSource.a(null);
                } catch (Exception e) {
                    completionSource.a.j(e);
                }
                return;
            }
        }
    }

    /**
     * Only kinds 0 and 7 get custom text; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                // Builds the helper's text with a single holder linked in, whose a field is the
                // callback.
                t0.d_2 helper = new t0.d_2(DispatchTask.class.getSimpleName());
                w_2 holder = new w_2();
                helper.d.b = holder;
                helper.d = holder;
                holder.a = (e1.e_2) this.target;
                return helper.toString();
            }
            case 7: {
                Runnable runnable = (Runnable) this.arg;
                // A running task is shown first; otherwise the state code is named as 1 IDLE, 2
                // QUEUING, 3 QUEUED or 4 RUNNING, and any other value as "null".
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                String state;
                int value = ((k_2) this.target).w;
                if (value != 1) {
                    state = value != 2 ? value != 3 ? value != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING";
                } else {
                    state = "IDLE";
                }
                return "SequentialExecutorWorker{state=" + state + "}";
            }
            default:
                return super.toString();
        }
    }
}
