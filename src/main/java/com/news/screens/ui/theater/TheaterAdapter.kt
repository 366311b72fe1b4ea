package com.news.screens.ui.theater

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import io.reactivex.functions.Consumer

/**
 * The pages of a theater: one view per screen id, made by [getPageView] and tagged with its
 * position, so the theater can find the page of a position. The state of a page that leaves the
 * pager is kept and given to the page made again for that position.
 */
abstract class TheaterAdapter<T : Screen<*>>(
    protected val context: Context,
    protected val containerId: String,
    protected val screenIds: List<String>,
    protected val app: App<*>,
    protected val articleCacheEnabled: Boolean,
    protected val sourceInitiation: ContainerInfo.SourceInitiation,
    protected val screenLoadListener: ScreenLoadListener<T>?,
    protected val applicationHandler: ApplicationHandler?
) : PagerAdapter() {

    /** Told when the screen of a page has loaded or failed to load. */
    interface ScreenLoadListener<T> {
        fun onScreenLoaded(position: Int, screen: T)

        fun onScreenLoadError(position: Int, throwable: Throwable) {}
    }

    private val pages = SparseArray<View>()
    private val savedStates = SparseArray<Bundle>()

    abstract fun getPageView(
        context: Context,
        containerId: String,
        screenId: String,
        position: Int,
        app: App<*>,
        sourceInitiation: ContainerInfo.SourceInitiation,
        articleCacheEnabled: Boolean,
        loadCallback: Consumer<T>?,
        errorCallback: Consumer<Throwable>?,
        applicationHandler: ApplicationHandler?,
        savedInstanceState: Bundle?
    ): View

    override fun getCount(): Int = screenIds.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getPageView(
            context,
            containerId,
            screenIds[position],
            position,
            app,
            sourceInitiation,
            articleCacheEnabled,
            Consumer { screen -> screenLoadListener?.onScreenLoaded(position, screen) },
            Consumer { throwable -> screenLoadListener?.onScreenLoadError(position, throwable) },
            applicationHandler,
            savedStates[position]
        )
        savedStates.remove(position)
        view.tag = position
        container.addView(view)
        pages.put(position, view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        (view as? BaseContainerView<*>)?.let { page ->
            (page.onSaveInstanceState() as? Bundle)?.let { savedStates.put(position, it) }
            page.willDestroy()
        }
        container.removeView(view)
        pages.remove(position)
    }

    /** Tells every page that the theater is going away. */
    open fun willDestroy() {
        for (i in 0 until pages.size()) {
            (pages.valueAt(i) as? BaseContainerView<*>)?.willDestroy()
        }
        pages.clear()
    }
}
