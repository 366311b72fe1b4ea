/*
 * RxJava function that casts each frame to ArticleFrameParams through the factory's static helper;
 * it relies on ArticleFrameFilter running earlier in the chain.
 */
package com.sylavel.galdevia.ui.widget;

import com.news.screens.models.base.FrameParams;

import io.reactivex.functions.Function;

public final class ArticleFrameMapper implements Function {

    @Override
    public final Object apply(Object frameParams) {
        return LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.toArticleFrame((FrameParams) frameParams);
    }
}
