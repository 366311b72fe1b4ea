/*
 * Wraps a tag and a strict-mode Violation in a Runnable; running it passes both to
 * FragmentStrictMode.b, so the call can be scheduled wherever a Runnable is accepted.
 */
package fragment.strictmode.dispatch;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class ViolationLogRunnable implements Runnable {

    public final String tag;

    public final Violation violation;

    public ViolationLogRunnable(String tag, Violation violation) {
        this.tag = tag;
        this.violation = violation;
    }

    @Override
    public final void run() {
        FragmentStrictMode.b(this.tag, this.violation);
    }
}
