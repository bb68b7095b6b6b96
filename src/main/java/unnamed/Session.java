/*
 * Callback that takes one Response; Task kind 13 calls it.
 */
package unnamed;

public interface Session {
    void onResponse(Response response);
}
