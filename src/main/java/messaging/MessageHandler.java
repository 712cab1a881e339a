/*
 * A callback interface that receives one message buffer and answers through the ReplyCallback it
 * is given.
 */
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {
    /** Handles a message; the answer (or null) goes to reply. */
    void onMessage(ByteBuffer message, ReplyCallback reply);
}
