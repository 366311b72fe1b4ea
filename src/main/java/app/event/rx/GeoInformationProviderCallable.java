/*
 * Wraps one GeoInformationProviderImpl instance as a java.util.concurrent.Callable: call hands it
 * to the static GeoInformationProviderImpl.b and returns that result, so the work happens only
 * when call runs, not at construction.
 */
package app.event.rx;

import com.welredor.android.event.GeoInformationProviderImpl;

import java.util.concurrent.Callable;

public final class GeoInformationProviderCallable implements Callable {
    public final GeoInformationProviderImpl geoInformationProvider;

    @Override
    public final Object call() {
        return GeoInformationProviderImpl.b(this.geoInformationProvider);
    }

    public GeoInformationProviderCallable(GeoInformationProviderImpl geoInformationProviderImpl) {
        this.geoInformationProvider = geoInformationProviderImpl;
    }
}
