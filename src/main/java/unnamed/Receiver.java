/*
 * Callback that supplies a TrackSink for an id and track type, and that is handed a SeekIndex.
 */
package unnamed;

public interface Receiver {
    TrackSink getBinding(int id, int trackType);

    void onAttach(SeekIndex seekIndex);
}
