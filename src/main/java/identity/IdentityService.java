/*
 * The binder interface whose DESCRIPTOR IdentityClient passes when building its proxy.
 */
package identity;

import android.os.IInterface;

/** The identity credential service's binder interface. */
public interface IdentityService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
}
