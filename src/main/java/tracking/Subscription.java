package tracking;

/** A subscription held in a holder's set until it is removed. */
public final class Subscription {
}
