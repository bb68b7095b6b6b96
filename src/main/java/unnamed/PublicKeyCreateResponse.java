package unnamed;

public class PublicKeyCreateResponse extends CreateResponse {
    public String responseJson;
}
