/*
 * Predicate bound to one update request. It casts each incoming value to Long and lets
 * TickerUpdater.UpdateRequest.testTick decide, from that request, whether the value passes.
 */
package ticker;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;

import io.reactivex.functions.Predicate;

public final class TickerUpdateRequestPredicate implements Predicate {
    public final TickerUpdater.UpdateRequest updateRequest;

    public TickerUpdateRequestPredicate(
            final TickerUpdater.UpdateRequest updateRequest
    ) {
        this.updateRequest = updateRequest;
    }

    @Override
    public final boolean test(final Object value) {
        return TickerUpdater.UpdateRequest.testTick(
                updateRequest,
                (Long) value
        );
    }
}
