/*
 * Holds the MessageSender that outgoing events go through.
 */
package mapevents;

public class EventSink {
    public final MessageSender messenger;

    public EventSink(MessageSender messenger) {
        this.messenger = messenger;
    }
}
