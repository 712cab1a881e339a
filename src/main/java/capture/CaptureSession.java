/*
 * A mutable holder for the current capture handle, which starts out null.
 */
package capture;

import ui.CaptureHandle;

public class CaptureSession {
    public CaptureHandle handle;
}
