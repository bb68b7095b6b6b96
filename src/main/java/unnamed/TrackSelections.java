package unnamed;

public class TrackSelections {
}
