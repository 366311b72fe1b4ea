package com.sylavel.galdevia.data.framedata;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {
    public final DataUpdateListener listener;

    public UpdateErrorConsumer(DataUpdateListener dataUpdateListener) {
        this.listener = dataUpdateListener;
    }

    @Override
    public final void accept(Object obj) {
        this.listener.onError((Throwable) obj);
    }
}
