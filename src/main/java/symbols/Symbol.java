package symbols;

/** A unique marker object, compared by identity. */
public final class Symbol {
}
