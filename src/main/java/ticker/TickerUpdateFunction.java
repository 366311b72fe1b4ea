/*
 * Function holding a DylanService and a symbol list. It casts each incoming value to Long and
 * returns what TickerUpdater.UpdateRequest.fetchUpdate builds from the service, the symbols and
 * that value.
 */
package ticker;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdater;

import io.reactivex.functions.Function;

import java.util.List;

public final class TickerUpdateFunction implements Function {
    public final DylanService service;

    /**
     * Kept by reference, so every apply call uses the caller's current list contents.
     */
    public final List symbols;

    public TickerUpdateFunction(
            final DylanService service,
            final List symbols
    ) {
        this.service = service;
        this.symbols = symbols;
    }

    @Override
    public final Object apply(final Object value) {
        return TickerUpdater.UpdateRequest.fetchUpdate(
                service,
                symbols,
                (Long) value
        );
    }
}
