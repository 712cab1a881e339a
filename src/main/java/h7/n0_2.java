package h7;

/** A selectable. */
public interface n0_2 {
}
