/*
 * Runnable whose kind picks the action: kind 13 delivers the Response in third to the Session in
 * second, and kind 25 runs the Runnable in second and then settles the SettableOutcome in first.
 * Any other kind does nothing.
 */
package unnamed;

public class Task implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public Task(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
                ((Session) this.second).onResponse((Response) this.third);
                break;
            case 25: {
                SettableOutcome outcome = (SettableOutcome) this.first;
                try {
                    ((Runnable) this.second).run();
                } catch (Throwable t) {
                    // The outcome fails with the runnable's throwable, and the return skips
                    // complete, so the outcome is settled exactly once.
                    outcome.completeExceptionally(t);
                    return;
                }
                // On success the outcome's value is third, which is fixed at construction and does
                // not come from the runnable.
                outcome.complete(this.third);
                break;
            }
        }
    }
}
