/*
 * Holds the logger in use. By default it keeps every Logger default method.
 */
package unnamed;

public final class Logs {
    public static Logger logger = new Logger() {
    };
}
