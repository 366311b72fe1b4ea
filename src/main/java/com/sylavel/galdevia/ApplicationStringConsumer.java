/*
 * Acts as an RxJava consumer that casts each received value to String and passes it, with the
 * stored tag, to a static callback on the application.
 */
package com.sylavel.galdevia;

import io.reactivex.functions.Consumer;

public final class ApplicationStringConsumer implements Consumer {
    public final GaldeViaApplication application;
    public final String tag;

    public ApplicationStringConsumer(GaldeViaApplication application, String tag) {
        this.application = application;
        this.tag = tag;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a String makes this cast throw ClassCastException.
        GaldeViaApplication.onStringReceived(this.application, this.tag, (String) value);
    }
}
