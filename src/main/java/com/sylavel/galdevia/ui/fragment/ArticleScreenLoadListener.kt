package com.sylavel.galdevia.ui.fragment

import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Listener so we can be notified when an article screen has loaded
 */
class ArticleScreenLoadListener(
        @JvmField val articleRef: Ref.ObjectRef<ArticleScreen<*>?>,
        @JvmField val containerFragment: ContainerScreenFragment
) : Consumer<Any> {
    override fun accept(it: Any) {
        // Every emitted value is cast to ArticleScreen, so any other type throws
        // ClassCastException.
        ContainerScreenFragment.handleArticleScreenLoaded(articleRef, containerFragment, it as ArticleScreen<*>)
    }
}
