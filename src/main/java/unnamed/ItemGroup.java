package unnamed;

public class ItemGroup {
}
