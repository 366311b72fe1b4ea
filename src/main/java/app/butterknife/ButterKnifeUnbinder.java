/*
 * Unbinder whose unbind only calls the static Unbinder.b and keeps no state of its own.
 */
package app.butterknife;

import butterknife.Unbinder;

public final class ButterKnifeUnbinder implements Unbinder {
    @Override
    public final void unbind() {
        Unbinder.b();
    }
}
