package unnamed;

public class CredentialProviderConfigException extends CredentialFetchException {
}
