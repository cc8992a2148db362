// Stand-in for the measurement library's service interface; plain behaviour for the project's code.
package O2;

import android.os.RemoteException;

public interface H_2 {
    /** Sends the current screen: its id, name and class, and the package name. */
    void V3(long id, String name, String className, String packageName) throws RemoteException;

    /** Sends the stored DMA consent settings, with the app's metadata when there is one. */
    void dma(String settings, M1_2 app);
}
