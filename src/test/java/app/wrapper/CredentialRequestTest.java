/*
 * Checks that a TaggedHolder wrapping a CredentialRequest passes the request through an
 * IdentityClient to the IdentityCredentialService, and that the service's answer completes the
 * TaskCompletion. This service records what it received and answers with a NO_CREDENTIAL status.
 * getResult rethrows that status as a StatusException.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.identitycredentials.IdentityCredentialService;

import credential.CredentialRequest;

import identity.IdentityClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.StatusException;
import tasks.TaskCompletion;

@RunWith(RobolectricTestRunner.class)
public class CredentialRequestTest {
    @Test
    public void acceptSendsRequestAndServiceAnswerCompletes() throws Exception {
        IdentityCredentialService service = new IdentityCredentialService();
        TaskCompletion completion = new TaskCompletion();
        new TaggedHolder(0, new CredentialRequest("password")).accept(new IdentityClient(service), completion);
        assertEquals("password", service.request.type);
        // The options arrive with -1 as the first setting and turned off.
        assertEquals(-1, service.options.settings.first);
        assertFalse(service.options.enabled);
        StatusException e = assertThrows(StatusException.class, completion::getResult);
        assertEquals(IdentityCredentialService.NO_CREDENTIAL, e.status);

        // A binder call under another token: the service's refusal comes back in the reply.
        Parcel other = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        other.writeInterfaceToken("other.Service");
        service.transact(9, other, reply, 0);
        // readException rethrows the refusal written into the reply parcel as a SecurityException.
        assertThrows(SecurityException.class, reply::readException);
    }
}
