/*
 * Immutable Parcelable that holds three ints and a boolean. writeToParcel emits them in
 * declaration order, and CREATOR reads them back in that same order through the constructor. Any
 * new field has to be added at the same position on both sides.
 */
package request;

import android.os.Parcel;
import android.os.Parcelable;

/** Settings of a credential request; the caller does not name what its values mean. */
public final class RequestSettings implements Parcelable {
    public static final Creator<RequestSettings> CREATOR = new Creator<>() {
        @Override
        public RequestSettings createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three readInt calls fill first,
            // second and third in the order they were written, and the boolean comes last.
            return new RequestSettings(in.readInt(), in.readInt(), in.readInt(), in.readBoolean());
        }

        @Override
        public RequestSettings[] newArray(int size) {
            return new RequestSettings[size];
        }
    };
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;

    public RequestSettings(int first, int second, int third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(first);
        out.writeInt(second);
        out.writeInt(third);
        out.writeBoolean(flag);
    }

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }
}
