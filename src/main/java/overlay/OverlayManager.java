/*
 * runTask stores the name before it runs the task on the caller's thread, so taskName already
 * holds that name while the task runs; buildOverlays only raises a flag.
 */
package overlay;

public class OverlayManager {
    /** The name of the task last run. */
    public String taskName;
    public boolean overlaysBuilt;

    public void runTask(Runnable task, String name) {
        taskName = name;
        task.run();
    }

    public void buildOverlays() {
        overlaysBuilt = true;
    }
}
