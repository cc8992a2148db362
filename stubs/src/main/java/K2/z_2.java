// Stand-in for the install referrer service's binder proxy; plain behaviour for the project's code.
package K2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class z_2 implements B_2, F2.V5_2 {
    public final IBinder binder;

    public z_2(IBinder binder) { this.binder = binder; }

    public IBinder asBinder() { return binder; }

    public Parcel e0() { return Parcel.obtain(); }

    /** Sends data to the service as call code and gives its reply; an exception the service wrote is thrown here. */
    public Parcel i1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
