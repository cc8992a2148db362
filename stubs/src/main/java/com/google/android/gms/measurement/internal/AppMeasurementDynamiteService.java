// Stand-in for the measurement library's service entry point; plain behaviour for the project's code.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    /** The scion. */
    public O2.n0_2 u;

    public AppMeasurementDynamiteService(O2.n0_2 u) { this.u = u; }
}
