package unnamed;

public class Matrix3 {
    public float[] values;
}
