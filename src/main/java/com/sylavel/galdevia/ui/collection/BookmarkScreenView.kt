/*
 * Shows saved bookmarks as a collection screen, feeding the parent view a local bookmark snapshot
 * instead of fetched data. All three load paths return the same one-item observable from the
 * injected bookmark manager, and paging is off. Injection runs in init; while the view is attached
 * it holds a subscription to bookmark update events, released on detach.
 */
package com.sylavel.galdevia.ui.collection

import android.content.Context
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.ui.ApplicationHandler
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen
import com.sylavel.galdevia.di.HasGaldeViaComponent

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

/**
 * The success consumer ignores loaded screens, and load errors are only logged.
 */
open class BookmarkScreenView(
        context: Context, applicationHandler: ApplicationHandler?, screenState: Bundle?
) : CollectionScreenView(
        context,
        SAVED_ARTICLES,
        SAVED_ARTICLES,
        null,
        applicationHandler,
        false,
        Consumer<CollectionScreen<*>> { },
        Consumer<Throwable> { Timber.e(it) },
        SAVED_ARTICLES,
        screenState
) {

    private var bookmarkUpdateEventsSubscription: Disposable? = null

    private val injected = Injected()

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    // Built anew on each read and wraps the parent's info, so the title assignment never touches
    // the parent's object.
    override val containerInfo: ContainerInfo
        get() = ContainerInfo(COLLECTION,
                SAVED_ARTICLES,
                SAVED_ARTICLES, super.containerInfo)
                .also {
                    it.title = "SavedArticles"
                }

    class Injected {
        @Inject
        lateinit var bookmarkManager: BookmarkManager
    }

    fun applyChanges() {
        reset()
    }

    override fun cachedAndNetwork(): Observable<CollectionScreen<*>> {
        return obs()
    }

    override fun network(): Observable<CollectionScreen<*>> {
        return obs()
    }

    override fun networkNoCache(): Observable<CollectionScreen<*>> {
        return obs()
    }

    override fun shouldEnablePaging(): Boolean {
        return false
    }

    // Observable.just captures the snapshot at call time, so later bookmark changes appear only
    // when a load calls this again.
    open fun obs(): Observable<CollectionScreen<*>> {
        return Observable.just<CollectionScreen<*>>(bookmarkManager.localDataCollectionScreen)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are only logged here; nothing in this view reloads on them.
        bookmarkUpdateEventsSubscription = bookmarkManager.updateEvents().subscribe({ Timber.d("bookmarks updated") }) { Timber.e("bookmarks updating failed") }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (bookmarkUpdateEventsSubscription != null) {
            bookmarkUpdateEventsSubscription!!.dispose()
        }
        // Clearing the field lets a later attach start a fresh subscription.
        bookmarkUpdateEventsSubscription = null
    }

    companion object {
        const val COLLECTION = "collection"
        const val SAVED_ARTICLES = "saved-articles"
    }

    init {
        id = R.id.saved_articles_container
        // If neither component exists, bookmarkManager stays uninitialized and any access throws.
        screenSubcomponent?.inject(injected)
                ?: ((context.applicationContext as? HasGaldeViaComponent)?.galdeViaComponent)?.inject(injected)
    }
}
