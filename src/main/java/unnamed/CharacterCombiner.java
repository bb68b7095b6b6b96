package unnamed;

public class CharacterCombiner {
    public CharacterCombiner(int kind) {
    }

    public Character combine(int codePoint) {
        throw new UnsupportedOperationException();
    }
}
