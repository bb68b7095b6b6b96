/*
 * Empty class that is handed to Receiver.onAttach.
 */
package unnamed;

public class SeekIndex {
}
