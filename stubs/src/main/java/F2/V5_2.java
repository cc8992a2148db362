// Stand-in for the binder interface of the measurement library's service: a call is a Parcel in, a Parcel out.
package F2;

import android.os.Parcel;
import android.os.RemoteException;

public interface V5_2 {
    Parcel e0();

    Parcel i1(Parcel data, int code) throws RemoteException;
}
