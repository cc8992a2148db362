// Stand-in for the measurement library's parcel helper; plain behaviour for the project's code.
package K2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class y_2 {
    /** Writes bundle, or its absence, to parcel. */
    public static void c(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    /** Reads what c wrote: null when absent. */
    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
