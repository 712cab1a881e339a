/*
 * A State whose level the caller chooses at construction.
 */
package state;

public class ProgressState extends State {
    public ProgressState(int level) {
        super(level);
    }
}
