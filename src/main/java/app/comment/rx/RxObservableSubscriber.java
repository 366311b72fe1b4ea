package app.comment.rx;

/**
 * Subscribe step for {@code Observable.create(...)} that hands the emitter
 * to {@code LandaZoAuthManager}.
 */
public final class RxObservableSubscriber implements io.reactivex.ObservableOnSubscribe {
    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Observable.create runs this once per subscription, so each subscriber gets its own
        // emitter handed over.
        com.evvidor.common.comment.LandaZoAuthManager.installLoginDelegate(emitter);
    }
}
