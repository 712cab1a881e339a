package h7;

/** A selectable. */
public interface Selectable {
}
