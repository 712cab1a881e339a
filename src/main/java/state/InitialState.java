/*
 * A singleton State with level 0; the private constructor makes INSTANCE the only instance.
 */
package state;

public final class InitialState extends State {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(0);
    }
}
