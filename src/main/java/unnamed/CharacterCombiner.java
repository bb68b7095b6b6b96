/*
 * Turns key code points into characters, holding a dead key's accent until the next key so that
 * the two can combine.
 */
package unnamed;

import android.view.KeyCharacterMap;

public class CharacterCombiner {
    public int kind;
    public int pendingAccent;

    public CharacterCombiner(int kind) {
        this.kind = kind;
    }

    // A dead key gives its accent and holds it; the next key with a character takes the accent
    // when the pair combines, else stays as it is.
    public Character combine(int codePoint) {
        // A plain key with no accent pending comes back as its own character.
        char result = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            pendingAccent = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            result = (char) pendingAccent;
        } else if (pendingAccent != 0 && codePoint != 0) {
            int combined = KeyCharacterMap.getDeadChar(pendingAccent, codePoint);
            // getDeadChar returns 0 when there is no combined form. The key then keeps its own
            // character, and the accent is still dropped.
            if (combined != 0) {
                result = (char) combined;
            }
            pendingAccent = 0;
        }
        return result;
    }
}
