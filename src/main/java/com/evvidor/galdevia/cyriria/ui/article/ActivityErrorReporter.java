/*
 * RxJava consumer that casts each value to Throwable and hands it to
 * CyririaArticleActivity.reportError.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Consumer;

public final class ActivityErrorReporter implements Consumer {
    @Override
    public final void accept(Object throwable) {
        CyririaArticleActivity.reportError((Throwable) throwable);
    }
}
