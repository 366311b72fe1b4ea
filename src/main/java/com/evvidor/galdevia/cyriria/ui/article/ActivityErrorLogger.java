/*
 * RxJava consumer that casts each value to Throwable and hands it to
 * CyririaArticleActivity.logError.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Consumer;

public final class ActivityErrorLogger implements Consumer {
    @Override
    public final void accept(Object throwable) {
        CyririaArticleActivity.logError((Throwable) throwable);
    }
}
