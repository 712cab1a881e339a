/*
 * Writes an optional Parcelable as an int presence flag followed by its contents.
 * CredentialOptions relies on this layout when it reads its settings back with readTypedObject.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    /** The presence flag written before an object; 0 stands for null. */
    public static final int marker = 1;

    /** Writes the presence flag, then the object; read back with Parcel.readTypedObject. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeInt(value == null ? 0 : marker);
        if (value != null) {
            // The nested object always gets write flags 0, whatever flags the outer writeToParcel
            // received.
            value.writeToParcel(parcel, 0);
        }
    }
}
