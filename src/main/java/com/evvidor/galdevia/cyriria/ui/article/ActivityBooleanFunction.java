/*
 * RxJava function that casts each value to Boolean and returns what
 * CyririaArticleActivity.mapBooleanResult gives for it.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Function;

public final class ActivityBooleanFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return CyririaArticleActivity.mapBooleanResult((Boolean) obj);
    }
}
