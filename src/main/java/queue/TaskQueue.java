/*
 * Each instance owns its own single-thread executor, so handlers posted to one queue never overlap
 * and run in the order they were submitted.
 */
package queue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A background thread that runs handlers one at a time. */
public class TaskQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
