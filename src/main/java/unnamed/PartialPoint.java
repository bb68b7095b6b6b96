/*
 * Holds a projective point and an extra coordinate array.
 */
package unnamed;

public class PartialPoint {
    public ProjectivePoint point;
    public long[] t;
}
