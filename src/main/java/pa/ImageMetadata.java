/*
 * A plain mutable holder; readHeifDimensions fills height, width and rotation, as CommonUtilsTest
 * shows.
 */
package pa;

/** Image metadata: height, width and rotation in degrees, and the decoded dimensions. */
public class ImageMetadata {
    public int height;
    public int width;
    public int rotationDegrees;
    public int decodedHeight;
    public int decodedWidth;
}
