/*
 * Sends string ids over a named Messenger channel. Each id is encoded as UTF-8 bytes wrapped in a
 * ByteBuffer, and the reply handler is passed through unchanged.
 */
package mapevents;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import messaging.Messenger;
import replies.ReplyHandler;

/** A named channel of a Messenger; ids go out as UTF-8 bytes. */
public class EventChannel {
    public final Messenger messenger;
    public final String name;

    public EventChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(String id, ReplyHandler reply) {
        messenger.send(name, ByteBuffer.wrap(id.getBytes(StandardCharsets.UTF_8)), reply);
    }
}
