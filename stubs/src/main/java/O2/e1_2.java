// Stand-in for the measurement library's task that sends DMA consent with the app's metadata to the service; plain behaviour for the project's code.
package O2;

public class e1_2 extends b1_2 {
    public e1_2(i1_2 client, M1_2 app, int kind) {
        super(client, kind);
        this.app = app;
    }
}
