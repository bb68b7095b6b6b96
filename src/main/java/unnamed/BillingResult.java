package unnamed;

public class BillingResult {
    public int responseCode;
    public String debugMessage;
}
