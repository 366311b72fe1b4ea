/*
 * Opens a screen in a theater when a frame action runs. It loads the app from the frame's
 * repository on a background scheduler and looks up the theater. It then passes the theater's
 * screen ids and type to the frame's router on the main thread.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

open class NavigationAction : Action {
    var theaterID: String? = null
    var screenID: String? = null

    @Transient
    private var disposable: Disposable? = null

    constructor() : super()

    constructor(other: NavigationAction) : super(other) {
        this.theaterID = other.theaterID
        this.screenID = other.screenID
    }

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // A null or empty id ends the call before any load starts.
        val theaterId = theaterID?.takeIf { it.isNotEmpty() } ?: return
        val screenId = screenID?.takeIf { it.isNotEmpty() } ?: return
        val frame = frameViewHolder.frame
        frame ?: return
        // Held weakly so the pending load does not keep the view's context alive. Routing is
        // skipped if the context has been collected.
        val context = WeakReference(frameViewHolder.itemView.context)
        val appId = frame.appConfig.applicationId
        val scheduler = frame.schedulersProvider.highPriorityScheduler()

        disposable?.dispose()
        disposable = frame.appRepository.get(appId, mapOf())
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .firstElement()
            .subscribe(
                { app ->
                    val fragmentContext = context.get() ?: return@subscribe
                    val theater = (app as App<*>).getTheater(theaterID) ?: return@subscribe
                    frame.router.goToScreen(
                        fragmentContext,
                        theater.screensIds,
                        frame.colorStyles,
                        screenId,
                        theaterId,
                        theater.type,
                        null,
                        null)
                    disposable = null
                },
                { disposable = null })
    }
}
