/*
 * A job interface with one method that takes no arguments and returns nothing.
 */
package overlay;

public interface OverlayJob {
    void run();
}
