package b8;

/** Thrown when a value matches none of the cases handled. */
public class l_2 extends RuntimeException {
}
