/*
 * Wraps one GeoInformationProviderImpl instance as an RxJava Action: run hands that held instance
 * to the static GeoInformationProviderImpl.a and returns nothing, since Action.run is void.
 */
package app.event.rx;

import com.welredor.android.event.GeoInformationProviderImpl;

import io.reactivex.functions.Action;

public final class GeoInformationProviderAction implements Action {
    public final GeoInformationProviderImpl geoInformationProvider;

    public GeoInformationProviderAction(GeoInformationProviderImpl geoInformationProviderImpl) {
        this.geoInformationProvider = geoInformationProviderImpl;
    }

    @Override
    public final void run() {
        GeoInformationProviderImpl.a(this.geoInformationProvider);
    }
}
