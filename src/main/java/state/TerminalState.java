/*
 * A State with level 0; unlike InitialState, each construction creates a new instance.
 */
package state;

public class TerminalState extends State {
    public TerminalState() {
        super(0);
    }
}
