/*
 * An abstract base that adds nothing to SuspendBlock.
 */
package unnamed;

public abstract class ContinuationLambda implements SuspendBlock {
}
