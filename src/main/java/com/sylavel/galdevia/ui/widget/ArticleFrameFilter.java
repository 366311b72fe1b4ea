/*
 * RxJava predicate that keeps only frames that are ArticleFrameParams, delegating to the factory's
 * static isArticleFrame check.
 */
package com.sylavel.galdevia.ui.widget;

import com.news.screens.models.base.FrameParams;

import io.reactivex.functions.Predicate;

public final class ArticleFrameFilter implements Predicate {

    @Override
    public final boolean test(Object frameParams) {
        return LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.isArticleFrame((FrameParams) frameParams);
    }
}
