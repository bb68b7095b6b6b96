/*
 * Empty class; tests compare instances by identity to tell one dependency from another.
 */
package unnamed;

public class ServiceDependency {
}
