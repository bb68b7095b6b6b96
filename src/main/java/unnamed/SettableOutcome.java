/*
 * A CompletableFuture that is also an Outcome; Task kind 25 settles it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public class SettableOutcome extends CompletableFuture<Object> implements Outcome {
}
