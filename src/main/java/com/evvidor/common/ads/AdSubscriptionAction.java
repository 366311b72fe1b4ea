/*
 * SingleOnSubscribe that starts BaseDFPAdProvider.fetchActivationCategories for the stored ad unit
 * id and ad size. It runs again on every subscription.
 */
package com.evvidor.common.ads;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class AdSubscriptionAction implements SingleOnSubscribe {

    public final String adUnitId;
    public final String adSize;

    public AdSubscriptionAction(String adUnitId, String adSize) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // The emitter is handed over, so that call decides how and when the Single completes.
        BaseDFPAdProvider.fetchActivationCategories(adUnitId, adSize, emitter);
    }
}
