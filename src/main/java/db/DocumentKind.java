/*
 * Wraps the int written to the document_type column.
 */
package db;

/** A document's type, stored as its value in document_type. */
public final class DocumentKind {
    public final int value;

    public DocumentKind(int value) {
        this.value = value;
    }
}
