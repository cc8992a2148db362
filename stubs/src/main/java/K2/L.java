// Stand-in for the measurement library's result receiver; plain behaviour for the project's code.
package K2;

import android.os.Bundle;
import android.os.RemoteException;

public interface L {
    void q1(Bundle result) throws RemoteException;
}
