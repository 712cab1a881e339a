/*
 * Keeps a concurrent map from each channel name to its handler and an optional TaskQueue. send
 * looks up the route and takes one of three paths: it replies null at once when there is no route,
 * calls the handler on the caller's thread when there is no queue, or posts the call to the
 * queue's single thread. setHandler may race with send because the map is concurrent, and each
 * send uses the route it found at lookup time.
 */
package router;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messaging.MessageHandler;
import messaging.ReplyCallback;
import messaging.TaskQueueOptions;
import queue.TaskQueue;

/** Routes each message to the handler set for its channel, at once or on the handler's queue. */
public class ChannelRouter {
    private record Route(MessageHandler handler, TaskQueue queue) {
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    public void setHandler(String channel, MessageHandler handler, TaskQueue queue) {
        // A null handler unregisters the channel, and the queue argument is then ignored.
        if (handler == null) {
            routes.remove(channel);
        } else {
            routes.put(channel, new Route(handler, queue));
        }
    }

    public void send(String channel, ByteBuffer message, ReplyCallback reply) {
        // Substitutes a no-op callback so that handlers and the no-route branch can always call
        // reply without checking for null.
        ReplyCallback answer = reply != null ? reply : ignored -> { };
        Route route = routes.get(channel);
        if (route == null) {
            // With no route, the sender receives a null answer synchronously, before send returns.
            answer.reply(null);
        } else if (route.queue == null) {
            route.handler.onMessage(message, answer);
        } else {
            // The lambda captures the route looked up now, so a later setHandler for this channel
            // does not redirect a message that is already queued.
            route.queue.executor.execute(() -> route.handler.onMessage(message, answer));
        }
    }

    public TaskQueue createTaskQueue(TaskQueueOptions options) {
        // Ignores the options; each call creates a new queue with its own thread.
        return new TaskQueue();
    }
}
