/*
 * Two-argument predicate holding a symbol list and a listener. Each test casts its arguments to an
 * Integer attempt and a Throwable error, then returns what TickerUpdater.UpdateRequest.shouldRetry
 * decides from them and the stored state.
 */
package ticker;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdateListener;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;

import io.reactivex.functions.BiPredicate;

import java.util.List;

public final class TickerUpdateBiPredicate implements BiPredicate {
    /**
     * Stored by reference and not copied, so each test sees later changes the caller makes to this
     * list.
     */
    public final List symbols;

    public final TickerUpdateListener listener;

    public TickerUpdateBiPredicate(
            final List symbols,
            final TickerUpdateListener listener
    ) {
        this.symbols = symbols;
        this.listener = listener;
    }

    @Override
    public final boolean test(final Object attempt, final Object error) {
        return TickerUpdater.UpdateRequest.shouldRetry(
                symbols,
                listener,
                (Integer) attempt,
                (Throwable) error
        );
    }
}
