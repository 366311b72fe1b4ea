/*
 * Consumer that casts each received object to Throwable and passes it to the listener's onError. A
 * value that is not a Throwable throws ClassCastException.
 */
package ticker;

import com.evvidor.galdevia.cyriria.ui.ticker.updater.TickerUpdateListener;

import io.reactivex.functions.Consumer;

public final class TickerErrorConsumer implements Consumer {
    public final TickerUpdateListener listener;

    public TickerErrorConsumer(final TickerUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(final Object error) {
        listener.onError((Throwable) error);
    }
}
