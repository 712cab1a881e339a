/*
 * A checked IOException subtype for running out of header bytes.
 */
package header;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
