/*
 * Holds the EventChannel that messages are sent on.
 */
package mapevents;

public class MessageSender {
    public final EventChannel channel;

    public MessageSender(EventChannel channel) {
        this.channel = channel;
    }
}
