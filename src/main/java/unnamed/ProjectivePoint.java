package unnamed;

public class ProjectivePoint {
    public long[] x;
    public long[] y;
    public long[] z;

    public ProjectivePoint(int limbs) {
    }
}
