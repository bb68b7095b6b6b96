package unnamed;

public class QueryState {
    public Object droppedEvents;
    public Object uploadState;
    public Object snapshotHolder;
    public Object dbName;
}
