/*
 * A value object matching the remote_documents primary key. The read time is split into seconds
 * and nanoseconds, like its two columns.
 */
package db;

/** A document's row key in remote_documents: its path and read time. */
public final class DocumentKey {
    public final String path;
    public final long seconds;
    public final int nanos;

    public DocumentKey(String path, long seconds, int nanos) {
        this.path = path;
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
