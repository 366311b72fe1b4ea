/*
 * Callable pairing a provider with a map; construction only stores them, and call forwards both to
 * ThirdPartyDataProviderImpl.b, returning its result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ThirdPartyDataProviderLoadCallable implements Callable {
    public final ThirdPartyDataProviderImpl provider;
    /**
     * Held by reference, so changes made to this map before call runs are what b sees.
     */
    public final Map map;

    @Override
    public final Object call() {
        return ThirdPartyDataProviderImpl.b(this.provider, this.map);
    }

    public ThirdPartyDataProviderLoadCallable(ThirdPartyDataProviderImpl thirdPartyDataProviderImpl, Map map) {
        this.provider = thirdPartyDataProviderImpl;
        this.map = map;
    }
}
