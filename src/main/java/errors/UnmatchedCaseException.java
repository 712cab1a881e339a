package errors;

/** A value matched none of the cases a switch over its type expects. */
public class UnmatchedCaseException extends RuntimeException {
}
