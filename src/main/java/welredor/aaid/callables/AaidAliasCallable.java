/*
 * Turns a call on AaidAliasProvider into a Callable, so it can run wherever Callables are
 * accepted.
 */
package welredor.aaid.callables;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.welredor.android.aaid.AaidAliasProvider;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class AaidAliasCallable implements Callable {
    public final AaidAliasProvider aliasProvider;

    public AaidAliasCallable(AaidAliasProvider aaidAliasProvider) {
        this.aliasProvider = aaidAliasProvider;
    }

    @Override
    public final Object call() throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException,
            IOException {
        // Passes the stored provider to the static a method and returns its result; the declared
        // Play services exceptions and IOException propagate unchanged.
        return AaidAliasProvider.a(this.aliasProvider);
    }
}
