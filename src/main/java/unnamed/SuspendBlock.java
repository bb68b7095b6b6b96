/*
 * Block that returns an untyped value and may throw any exception.
 */
package unnamed;

public interface SuspendBlock {
    Object invoke() throws Exception;
}
