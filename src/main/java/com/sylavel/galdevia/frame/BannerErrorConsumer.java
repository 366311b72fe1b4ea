/*
 * RxJava error callback: casts each emitted item to Throwable and passes it, with the file name
 * given at construction, to logFileOpenError.
 */
package com.sylavel.galdevia.frame;

import io.reactivex.functions.Consumer;

public final class BannerErrorConsumer implements Consumer {
    public final String fileName;

    public BannerErrorConsumer(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public final void accept(Object error) {
        BannerFrame.ViewHolder.logFileOpenError(this.fileName, (Throwable) error);
    }
}
