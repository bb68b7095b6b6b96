/*
 * Declares an empty base type with no state or behavior.
 */
package unnamed;

public class BaseProvider {
}
