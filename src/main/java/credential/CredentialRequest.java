/*
 * A Parcelable request carrying a single credential type string. writeToParcel and CREATOR must
 * stay symmetric, writing and reading that one string in the same order; a new field has to be
 * added to both in matching position.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

/** A request for a credential of one type. */
public final class CredentialRequest implements Parcelable {
    public static final Creator<CredentialRequest> CREATOR = new Creator<>() {
        @Override
        public CredentialRequest createFromParcel(Parcel in) {
            return new CredentialRequest(in.readString());
        }

        @Override
        public CredentialRequest[] newArray(int size) {
            return new CredentialRequest[size];
        }
    };
    public final String type;

    public CredentialRequest(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the contents flags are 0.
        return 0;
    }
}
