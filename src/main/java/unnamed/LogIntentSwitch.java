/*
 * Maps each LogIntent to its case number by indexing with the intent's ordinal.
 */
package unnamed;

/**
 * The case number of each LogIntent, by ordinal: 1 logs at debug, 2 as an error, 3 at warn and
 * 4 at info (DEBUG, GOOGLE_ERROR, RC_PURCHASE_SUCCESS, WARNING).
 */
public final class LogIntentSwitch {
    /**
     * Only ordinals 0 to 3 exist here. A higher ordinal would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] $SwitchMap$com$revenuecat$purchases$common$LogIntent = {1, 2, 4, 3};
}
