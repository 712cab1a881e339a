/*
 * A Parcelable made of RequestSettings, a final flag and a mutable enabled switch. writeToParcel
 * and CREATOR must use the same order: first the settings with ParcelUtil's presence int, then
 * flag, then enabled. If either side changes the order, the booleans read back shifted into the
 * wrong fields. A null settings value survives the round trip because the presence int is 0.
 */
package request;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelUtil;

/** Options of a credential request: its settings, a flag and whether it is enabled. */
public final class CredentialOptions implements Parcelable {
    public static final Creator<CredentialOptions> CREATOR = new Creator<>() {
        @Override
        public CredentialOptions createFromParcel(Parcel in) {
            // readTypedObject reads the presence int written by ParcelUtil.writeParcelable and
            // returns null when it is 0; otherwise it lets RequestSettings.CREATOR read the
            // fields. The boolean read next is the flag.
            CredentialOptions options = new CredentialOptions(in.readTypedObject(RequestSettings.CREATOR), in.readBoolean());
            // The constructor does not take enabled, so it is read third and assigned after
            // construction, matching the write order.
            options.enabled = in.readBoolean();
            return options;
        }

        @Override
        public CredentialOptions[] newArray(int size) {
            return new CredentialOptions[size];
        }
    };
    public final RequestSettings settings;
    public final boolean flag;
    /**
     * Defaults to true for options built in code; a parcel read overwrites it with whatever value
     * was written.
     */
    public boolean enabled = true;

    public CredentialOptions(RequestSettings settings, boolean flag) {
        this.settings = settings;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtil.writeParcelable(out, settings);
        out.writeBoolean(flag);
        out.writeBoolean(enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
