/*
 * Consumer holding a result map and a listener. Each accepted object is cast to Map and handed,
 * with the stored map and listener, to TickerUpdater.UpdateRequest.deliverResult, which returns
 * nothing.
 */
package ticker;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdateListener;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class TickerUpdateResultConsumer implements Consumer {
    /**
     * Kept by reference, so deliverResult works on the caller's own map instance rather than a
     * copy.
     */
    public final Map results;

    public final TickerUpdateListener listener;

    public TickerUpdateResultConsumer(
            final Map results,
            final TickerUpdateListener listener
    ) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object result) {
        TickerUpdater.UpdateRequest.deliverResult(
                results,
                listener,
                (Map) result
        );
    }
}
