// Stand-in for a holder of the measurement library; its v is a scion, a font callback or a service by role.
package r1;

import O2.n0_2;
import O2.p_2;
import O2.x0_2;
import O2.z0_2;

public class d_2 {
    public Object v;

    public d_2(Object v) { this.v = v; }

    /** Whether the scion holds stored DMA settings. */
    public boolean D() { return ((n0_2) v).B.q().contains("dma_consent_settings"); }

    /** Whether the stored DMA settings grant ad user data. */
    public boolean E() { return p_2.b(((n0_2) v).B.q().getString("dma_consent_settings", null)).e.get(z0_2.AD_USER_DATA) == x0_2.GRANTED; }
}
