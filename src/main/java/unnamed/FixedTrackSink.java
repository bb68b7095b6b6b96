/*
 * Implements TrackSink and adds no members of its own.
 */
package unnamed;

public class FixedTrackSink implements TrackSink {
}
