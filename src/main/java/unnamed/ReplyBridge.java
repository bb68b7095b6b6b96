/*
 * Forwards an answer according to kind: kind 6 turns it into a handled flag for a
 * KeyHandledCallback, and any other kind passes it to another ReplyBridge.
 */
package unnamed;

import org.json.JSONObject;

public class ReplyBridge {
    public int kind;
    public Object target;

    public ReplyBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void reply(Object answer) {
        switch (this.kind) {
        case 6:
            // The key channel answers a JSON object; a key counts as handled only when it says so.
            ((KeyHandledCallback) target).onKeyHandled(answer instanceof JSONObject && ((JSONObject) answer).optBoolean("handled"));
            break;
        // The answer goes on unchanged to the next bridge, so a chain of bridges stops only when
        // it reaches a kind-6 bridge.
        default:
            ((ReplyBridge) target).reply(answer);
        }
    }
}
