package unnamed;

public class SettableOutcome extends Outcome {
}
