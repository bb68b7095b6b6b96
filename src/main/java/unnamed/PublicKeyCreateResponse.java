/*
 * A CreateResponse that keeps the response as a JSON string, unchanged.
 */
package unnamed;

public class PublicKeyCreateResponse extends CreateResponse {
    public String responseJson;

    public PublicKeyCreateResponse(String responseJson) {
        this.responseJson = responseJson;
    }
}
