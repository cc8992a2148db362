// Stand-in for the measurement library's task that sends DMA consent to the service; plain behaviour for the project's code.
package O2;

public class b1_2 implements Runnable {
    public final i1_2 client;
    public M1_2 app;

    /** kind names the call to make; sending the DMA consent is the one the stand-in has. */
    public b1_2(i1_2 client, int kind) { this.client = client; }

    public void run() { client.y.dma(client.v.B.q().getString("dma_consent_settings", null), app); }
}
