package unnamed;

public class CaseHandler {
    public Object target;

    public CaseHandler(int kind, Object target) {
    }
}
