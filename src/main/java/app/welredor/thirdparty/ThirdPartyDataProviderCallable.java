/*
 * Callable binding a provider and a map; call passes both, provider first, to
 * ThirdPartyDataProviderImpl.c and returns its result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import java.util.Map;
import java.util.concurrent.Callable;

public final class ThirdPartyDataProviderCallable implements Callable {
    public final ThirdPartyDataProviderImpl provider;
    /**
     * The map reference itself is stored, so c receives the map as it stands when call runs,
     * including any changes the caller made after construction.
     */
    public final Map map;

    @Override
    public final Object call() {
        return ThirdPartyDataProviderImpl.c(this.provider, this.map);
    }

    public ThirdPartyDataProviderCallable(ThirdPartyDataProviderImpl thirdPartyDataProviderImpl, Map map) {
        this.provider = thirdPartyDataProviderImpl;
        this.map = map;
    }
}
