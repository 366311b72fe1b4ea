/*
 * Callable holding one usage entity; call passes only that entity, with no publisher instance, to
 * the static ThirdPartyDataUsagePublisher.g and returns its result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity;

import java.util.concurrent.Callable;

public final class ThirdPartyDataUsageEntityCallable implements Callable {
    public final ThirdPartyDataUsageEntity entity;

    @Override
    public final Object call() {
        return ThirdPartyDataUsagePublisher.g(this.entity);
    }

    public ThirdPartyDataUsageEntityCallable(ThirdPartyDataUsageEntity thirdPartyDataUsageEntity) {
        this.entity = thirdPartyDataUsageEntity;
    }
}
