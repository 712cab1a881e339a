/*
 * A State whose level is fixed at 0.
 */
package state;

public class EmptyState extends State {
    public EmptyState() {
        super(0);
    }
}
