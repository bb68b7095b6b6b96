/*
 * Builds the TrackSelections for one renderer's group, given one support value per track.
 */
package unnamed;

public interface TrackSelectionFactory {
    TrackSelections createTrackSelections(int renderer, TrackGroupEntry group, int[] support);
}
