/*
 * Extends BaseProvider and adds no members of its own.
 */
package unnamed;

public class LazyProvider extends BaseProvider {
}
