package overlay;

/** The image an overlay shows. */
public class ImageDescriptor {
}
