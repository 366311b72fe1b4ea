package com.sylavel.ads.google;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Each subscription reads the advertising id again, so subscribers do not share a result.
 */
public final class GoogleAdInfoSubscriber implements SingleOnSubscribe {
    public final Context context;

    public GoogleAdInfoSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            if (adInfo != null && adInfo.getId() != null) {
                emitter.onSuccess(adInfo.getId());
            } else {
                emitter.onError(new IllegalStateException("Advertising id unavailable"));
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
