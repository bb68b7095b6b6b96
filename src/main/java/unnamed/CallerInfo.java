/*
 * A mutable record of a caller's pid, uid and package name.
 */
package unnamed;

public class CallerInfo {
    public int pid;
    public int uid;
    public String packageName;
}
