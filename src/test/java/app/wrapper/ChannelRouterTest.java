/*
 * Tests channel messaging through a TaggedHolder wrapping a ChannelRouter. dispatch binds a
 * handler to a channel name, and send delivers a ByteBuffer to that handler and hands the
 * handler's reply to the caller's callback. A handler bound to a TaskQueue runs on that queue's
 * executor, and dispatching null for a name unbinds it. The two helpers turn text into UTF-8
 * buffers and back.
 */
package app.wrapper;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import messaging.TaskQueueOptions;
import org.junit.Test;
import queue.TaskQueue;
import router.ChannelRouter;

public class ChannelRouterTest {
    private final TaggedHolder messenger = new TaggedHolder(0, new ChannelRouter());

    private static ByteBuffer utf8(String text) {
        return ByteBuffer.wrap(text.getBytes(UTF_8));
    }

    /**
     * Decoding reads from position to limit and moves the position to the end, so each buffer can
     * be read once.
     */
    private static String text(ByteBuffer buffer) {
        return UTF_8.decode(buffer).toString();
    }

    @Test
    public void handlerGetsMessageAndItsAnswerComesBack() {
        messenger.dispatch("echo", (message, reply) -> reply.reply(utf8("re:" + text(message))));
        AtomicReference<ByteBuffer> answer = new AtomicReference<>();
        messenger.send("echo", utf8("hi"), answer::set);
        // The answer is read straight after send with no wait, so a directly bound handler replies
        // before send returns.
        assertEquals("re:hi", text(answer.get()));
    }

    @Test
    public void handlerOnQueueRunsOnItsThread() throws Exception {
        TaskQueue queue = messenger.createTaskQueue(new TaskQueueOptions());
        AtomicReference<Thread> ran = new AtomicReference<>();
        messenger.dispatch("bg", (message, reply) -> {
            ran.set(Thread.currentThread());
            reply.reply(message);
        }, queue);
        CompletableFuture<ByteBuffer> answer = new CompletableFuture<>();
        messenger.send("bg", utf8("x"), answer::complete);
        // A queued handler replies on another thread, so the test waits up to five seconds.
        assertEquals("x", text(answer.get(5, SECONDS)));
        // A thread taken from the same executor matches the handler's thread, showing the handler
        // ran on the queue.
        assertSame(queue.executor.submit(Thread::currentThread).get(), ran.get());
    }

    @Test
    public void missingHandlerAnswersNullAndSendWithoutReplyArrives() {
        List<String> got = new ArrayList<>();
        messenger.dispatch("c", (message, reply) -> got.add(text(message)));
        // A send with no callback still reaches the handler.
        messenger.send("c", utf8("a"));
        messenger.dispatch("c", null);
        AtomicReference<ByteBuffer> answer = new AtomicReference<>(utf8("unset"));
        messenger.send("c", utf8("b"), answer::set);
        // Once the handler is unbound, a send answers its callback with null and the handler never
        // sees "b".
        assertNull(answer.get());
        assertEquals(List.of("a"), got);
    }
}
