package model;

/** What a DeferredValue settles with. */
public class Outcome {
}
