/*
 * RxJava consumer that casts each value to Throwable and hands it to
 * CyririaArticleActivity.handleThrowable.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Consumer;

public final class ActivityErrorHandler implements Consumer {
    @Override
    public final void accept(Object throwable) {
        CyririaArticleActivity.handleThrowable((Throwable) throwable);
    }
}
