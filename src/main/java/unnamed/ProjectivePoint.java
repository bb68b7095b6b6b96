/*
 * Holds three coordinate arrays, x, y and z, each allocated with the same limb count.
 */
package unnamed;

public class ProjectivePoint {
    public long[] x;
    public long[] y;
    public long[] z;

    public ProjectivePoint(int limbs) {
        this.x = new long[limbs];
        this.y = new long[limbs];
        this.z = new long[limbs];
    }
}
