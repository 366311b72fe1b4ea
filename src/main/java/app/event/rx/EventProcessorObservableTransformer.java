/*
 * Bundles an EventProcessor with an EngineEventTracker, EngineScheduler and QuerySegmentsProvider
 * into an RxJava ObservableTransformer, so a stream passed to Observable.compose is rebuilt by the
 * static EventProcessor.g.
 */
package app.event.rx;

import com.welredor.android.engine.EngineEventTracker;
import com.welredor.android.engine.EngineScheduler;
import com.welredor.android.engine.QuerySegmentsProvider;
import com.welredor.android.event.EventProcessor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class EventProcessorObservableTransformer implements ObservableTransformer {
    public final EventProcessor eventProcessor;
    public final EngineEventTracker engineEventTracker;
    public final EngineScheduler engineScheduler;
    public final QuerySegmentsProvider querySegmentsProvider;

    /**
     * Passes the four held collaborators and the upstream Observable to EventProcessor.g in that
     * order, and returns the source g builds as the transformed stream.
     */
    @Override
    public final ObservableSource apply(Observable observable) {
        return EventProcessor.g(this.eventProcessor, this.engineEventTracker, this.engineScheduler, this.querySegmentsProvider, observable);
    }

    /**
     * Keeps the four collaborators as given; every later apply call reuses these same instances
     * rather than fetching new ones.
     */
    public EventProcessorObservableTransformer(EventProcessor eventProcessor, EngineEventTracker engineEventTracker, EngineScheduler engineScheduler, QuerySegmentsProvider querySegmentsProvider) {
        this.eventProcessor = eventProcessor;
        this.engineEventTracker = engineEventTracker;
        this.engineScheduler = engineScheduler;
        this.querySegmentsProvider = querySegmentsProvider;
    }
}
