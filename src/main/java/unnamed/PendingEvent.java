/*
 * Holds an event and the consumer that should receive it.
 */
package unnamed;

public class PendingEvent {
    public Object event;
    public java.util.function.Consumer<Object> receiver;
}
