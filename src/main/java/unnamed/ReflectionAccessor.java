/*
 * Empty class; ReflectionSupport holds an instance of it in a static field.
 */
package unnamed;

public class ReflectionAccessor {
}
