/*
 * Declares the messaging contract: dispatch registers a handler for a channel, either alone or
 * together with a TaskQueue, and send posts a buffer with or without a reply callback.
 */
package messaging;

import java.nio.ByteBuffer;

import queue.TaskQueue;

/** Sends messages on named channels and sets the handler of each channel. */
public interface Messenger {
    void dispatch(String channel, MessageHandler handler);

    void dispatch(String channel, MessageHandler handler, TaskQueue queue);

    void send(String channel, ByteBuffer message, ReplyCallback reply);

    void send(String channel, ByteBuffer message);

    TaskQueue createTaskQueue(TaskQueueOptions options);
}
