package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

/** The AIDL convention for a nullable parcelable: an int marker (0 for null), then the object. */
public final class ParcelUtils {
    /** Written before an object that is there. */
    public static final int marker = 1;

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(marker);
            value.writeToParcel(parcel, 0);
        }
    }
}
