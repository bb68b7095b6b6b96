/*
 * Holds one untyped payload; acceptHandsOn passes it on to a consumer.
 */
package unnamed;

public class WriteRequest {
    public Object payload;
}
