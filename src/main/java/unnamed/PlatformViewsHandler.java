/*
 * Behaves exactly like CaseHandler and adds nothing of its own.
 */
package unnamed;

public class PlatformViewsHandler extends CaseHandler {
    public PlatformViewsHandler(int kind, Object target) {
        super(kind, target);
    }
}
