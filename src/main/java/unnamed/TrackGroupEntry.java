/*
 * A track group reduced to its length, which is the number of candidates built for it.
 */
package unnamed;

public class TrackGroupEntry {
    public int length;
}
