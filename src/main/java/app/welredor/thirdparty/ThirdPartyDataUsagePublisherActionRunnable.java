/*
 * RxJava Action pairing a publisher with a usage entity; run calls the static
 * ThirdPartyDataUsagePublisher.b with the publisher first and the entity second. Both are fixed at
 * construction, so running the Action again repeats the identical call.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity;

import io.reactivex.functions.Action;

public final class ThirdPartyDataUsagePublisherActionRunnable implements Action {
    public final ThirdPartyDataUsagePublisher publisher;
    public final ThirdPartyDataUsageEntity entity;

    @Override
    public final void run() {
        ThirdPartyDataUsagePublisher.b(this.publisher, this.entity);
    }

    public ThirdPartyDataUsagePublisherActionRunnable(ThirdPartyDataUsagePublisher thirdPartyDataUsagePublisher, ThirdPartyDataUsageEntity thirdPartyDataUsageEntity) {
        this.publisher = thirdPartyDataUsagePublisher;
        this.entity = thirdPartyDataUsageEntity;
    }
}
