/*
 * An empty options type passed to createTaskQueue; ChannelRouter.createTaskQueue never reads it.
 */
package messaging;

public class TaskQueueOptions {
}
