/*
 * Holds nine floats, which all start at zero.
 */
package unnamed;

public class Matrix3 {
    public float[] values = new float[9];
}
