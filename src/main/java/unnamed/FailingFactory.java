/*
 * An InstanceFactory whose construct always throws instead of building anything.
 */
package unnamed;

public class FailingFactory implements InstanceFactory {
    public String message;
    public int kind;

    public FailingFactory(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Never returns. Every call throws an IllegalStateException carrying the stored message.
        throw new IllegalStateException(this.message);
    }
}
