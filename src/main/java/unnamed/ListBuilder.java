package unnamed;

public class ListBuilder {
    public void add(Object item) {
    }

    public TrackSelections build() {
        throw new UnsupportedOperationException();
    }
}
