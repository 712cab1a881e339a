/*
 * The base for states, each carrying an immutable integer level that the subclass sets.
 */
package state;

public abstract class State {
    public final int level;

    protected State(int level) {
        this.level = level;
    }
}
