/*
 * Wraps one ImageReader; release closes it through ImageReader.close.
 */
package ui;

import android.media.ImageReader;

public class CaptureHandle {
    public final ImageReader reader;

    public CaptureHandle(ImageReader reader) {
        this.reader = reader;
    }

    public void release() {
        reader.close();
    }
}
