package unnamed;

import androidx.media3.exoplayer.trackselection.a;

public class TrackCandidate {
    public TrackCandidate(int renderer, TrackGroupEntry group, int index, a parameters, int support, String language, String role) {
    }
}
