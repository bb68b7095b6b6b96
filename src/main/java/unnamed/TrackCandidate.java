/*
 * Mutable record of one track choice: renderer index, its group, the track's index within that
 * group, the selector parameters, a support value, and a language and role string.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public class TrackCandidate {
    public int renderer;
    public TrackGroupEntry group;
    public int index;
    public DefaultTrackSelector.Parameters parameters;
    public int support;
    public String language;
    public String role;

    /**
     * In createTrackSelections, index runs from 0 to length minus 1 and support comes from the
     * same slot of the array, so with {4, 3, 0}, index 2 gets support 0.
     */
    public TrackCandidate(int renderer, TrackGroupEntry group, int index, DefaultTrackSelector.Parameters parameters, int support, String language, String role) {
        this.renderer = renderer;
        this.group = group;
        this.index = index;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
        this.role = role;
    }
}
