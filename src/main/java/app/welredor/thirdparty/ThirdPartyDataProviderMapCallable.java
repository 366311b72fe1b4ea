/*
 * Callable that stores a provider and a map, then on call hands both to
 * ThirdPartyDataProviderImpl.h and returns whatever that produces.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ThirdPartyDataProviderMapCallable implements Callable {
    public final ThirdPartyDataProviderImpl provider;
    /**
     * Only the reference is kept, so later edits to the caller's map reach h when call runs.
     */
    public final Map map;

    @Override
    public final Object call() {
        return ThirdPartyDataProviderImpl.h(this.provider, this.map);
    }

    public ThirdPartyDataProviderMapCallable(ThirdPartyDataProviderImpl thirdPartyDataProviderImpl, Map map) {
        this.provider = thirdPartyDataProviderImpl;
        this.map = map;
    }
}
