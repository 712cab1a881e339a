/*
 * Mutable options for location requests; the boolean field defaults to false.
 */
package geo;

public class LocationOptions {
    /** Whether positions report altitude above mean sea level. */
    public boolean useMslAltitude;
}
