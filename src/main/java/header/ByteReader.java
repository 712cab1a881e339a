/*
 * Reads unsigned bytes and shorts in sequence; running out of input throws EndOfStreamException.
 */
package header;

/** Reads an image header byte by byte. */
public interface ByteReader {
    short readUnsignedByte() throws EndOfStreamException;

    int readUnsignedShort() throws EndOfStreamException;

    long skip(long count);

    int readBytes(int length, byte[] output);
}
