/*
 * A reply callback tagged with an integer kind; reply discards every answer, whatever the kind, so
 * senders get nothing back from it.
 */
package replies;

import java.nio.ByteBuffer;

import messaging.ReplyCallback;

public class ReplyHandler implements ReplyCallback {
    public final int kind;

    public ReplyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void reply(ByteBuffer answer) {
        // Kind 1 (a marker tap) ignores the answer.
    }
}
