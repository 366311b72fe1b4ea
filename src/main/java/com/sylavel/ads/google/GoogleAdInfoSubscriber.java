/*
 * Supplies the body of an RxJava Single. Each subscription calls subscribe, which hands the stored
 * context and that subscriber's own emitter to a static provider method.
 */
package com.sylavel.ads.google;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class GoogleAdInfoSubscriber implements SingleOnSubscribe {
    public final Context context;

    public GoogleAdInfoSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        GoogleAdInfoProvider.emitAdInfo(this.context, emitter);
    }
}
