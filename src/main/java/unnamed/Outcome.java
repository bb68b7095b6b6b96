/*
 * A Future whose result type is Object.
 */
package unnamed;

import java.util.concurrent.Future;

public interface Outcome extends Future<Object> {
}
