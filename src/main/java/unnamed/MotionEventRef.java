/*
 * Holds a motion event's numeric id.
 */
package unnamed;

public class MotionEventRef {
    public long id;
}
