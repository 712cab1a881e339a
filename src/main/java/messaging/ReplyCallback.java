/*
 * A single-method interface that receives the answer to a sent message.
 */
package messaging;

import java.nio.ByteBuffer;

public interface ReplyCallback {
    /** Takes the handler's answer, or null when the channel has no handler. */
    void reply(ByteBuffer answer);
}
