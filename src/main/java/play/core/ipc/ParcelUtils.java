package play.core.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nullable parcelables in the AIDL layout: int 0 for null, else int 1 and the value.
 */
public final class ParcelUtils {
    private ParcelUtils() {}

    /**
     * Reads a Bundle written by writeParcelable: every call on these interfaces carries Bundles.
     */
    public static Parcelable readParcelable(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
