package unnamed;

public class PurchaseState {
    public Object first;
}
