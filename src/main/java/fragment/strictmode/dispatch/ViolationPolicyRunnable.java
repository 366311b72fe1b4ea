/*
 * Wraps a FragmentStrictMode.Policy and a Violation in a Runnable; running it passes both to
 * FragmentStrictMode.a, so the call can be scheduled wherever a Runnable is accepted.
 */
package fragment.strictmode.dispatch;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public final class ViolationPolicyRunnable implements Runnable {

    public final FragmentStrictMode.Policy policy;

    public final Violation violation;

    public ViolationPolicyRunnable(FragmentStrictMode.Policy policy, Violation violation) {
        this.policy = policy;
        this.violation = violation;
    }

    @Override
    public final void run() {
        FragmentStrictMode.a(this.policy, this.violation);
    }
}
