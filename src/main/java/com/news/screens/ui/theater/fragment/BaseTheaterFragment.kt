/*
 * Hosts a theater in a fragment. onAttach fills an Injected holder from the ScreenKit component
 * and gets a TheaterViewModel built from the fragment's params, and onViewCreated ties the pager
 * and the view model's live data to the views. Loaded data reaches onDataLoaded, which builds the
 * screen pager adapter and binds the tabs. The selected page index moves both ways: the pager
 * tells the view model on a page change, and the view model moves the pager. Params must be set
 * with withArguments before the fragment attaches, or reading them throws.
 */
package com.news.screens.ui.theater.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

/**
 * A theater shown in a fragment: its screens in a pager, with tabs, a toolbar and the persisted
 * screen, all loaded by its [TheaterViewModel].
 */
abstract class BaseTheaterFragment @JvmOverloads constructor(
    @LayoutRes val layoutId: Int = R.layout.fragment_theater
) : Fragment(layoutId) {

    /** What the fragment gets from the ScreenKit component. */
    class Injected {
        /**
         * Filled in onAttach; reading any of these lateinit fields before then throws.
         */
        @Inject lateinit var appConfig: SKAppConfig
        @Inject lateinit var errorHandler: TheaterErrorHandler
        @Inject lateinit var persistedScreenManager: PersistedScreenManager
        @Inject lateinit var theaterViewModelFactoryProvider: TheaterViewModelFactoryProvider
    }

    private val injected = Injected()

    /**
     * Set in onAttach and scoped to this fragment through ViewModelProvider, so the same instance
     * is returned for this owner while it lives.
     */
    lateinit var viewModel: TheaterViewModel
        private set

    /**
     * Read once, on first use in onAttach; missing arguments or a value of another type throw
     * IllegalArgumentException.
     */
    protected val params: TheaterFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_THEATER_FRAGMENT_PARAMS) as? TheaterFragmentParams
            ?: throw IllegalArgumentException("TheaterFragment arguments must contain valid TheaterFragmentParams")
    }

    /**
     * Only usable after onAttach has injected the holder.
     */
    protected val appConfig: SKAppConfig
        get() = injected.appConfig

    /** Makes the adapter of the screen fragments. */
    abstract fun getScreenPagerAdapter(): BaseScreenPagerAdapter

    /**
     * Each finder returns null before the view exists, after it is destroyed, or when the layout
     * has no view with that id; subclasses with another layout override them.
     */
    open fun toolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    open fun tabLayout(): TabLayoutStyleableText? = view?.findViewById(R.id.tabs)

    protected open fun viewPager(): ViewPager? = view?.findViewById(R.id.screen_pager)

    protected open fun persistedScreenContainer(): ViewGroup? = view?.findViewById(R.id.persisted_screen_container)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
        // Injection must run first, as the factory provider is an injected field; the factory is
        // built from params, so bad arguments fail here at attach.
        viewModel = ViewModelProvider(this, injected.theaterViewModelFactoryProvider.get(params))
            .get(TheaterViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pager to view model: a page change stores the new index, which the observer below sends
        // back to the pager.
        viewPager()?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = viewModel.updateViewPagerIndexSelected(position)
        })
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not get them twice.
        viewModel.data.observe(viewLifecycleOwner) { (app, theater) -> onDataLoaded(app, theater) }
        // Only moves the pager when it shows another page, so the index just stored by a swipe is
        // not set on the pager again.
        viewModel.viewPagerIndexSelected.observe(viewLifecycleOwner) { index ->
            viewPager()?.takeIf { it.currentItem != index }?.currentItem = index
        }
        viewModel.tabsTitles.observe(viewLifecycleOwner) { titles -> setTabsTitles(titles) }
        // Shown only when the layout has a persisted screen container.
        viewModel.persistedScreen.observe(viewLifecycleOwner) { persistedScreen ->
            persistedScreenContainer()?.let { injected.persistedScreenManager.show(this, it, persistedScreen) }
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            view.findViewById<View>(R.id.progress_bar)?.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Uses the generic loading-error text when the error has no message.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            injected.errorHandler.show(this, error.message ?: getString(R.string.error_loading_content))
        }
    }

    /** Shows the screens of the theater. */
    open fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        // Nothing is shown when the layout has no pager.
        val pager = viewPager() ?: return
        val adapter = getScreenPagerAdapter().also {
            it.theater = theater
            // Colors from params win; only when they are empty are the app's color styles keyed by
            // identifier, with the last style kept for a duplicate identifier and an empty map
            // when the app has no styles.
            it.colorStyles = params.colorStyles.ifEmpty {
                app.styles?.colorStyles?.associateBy(ColorStyle::identifier) ?: emptyMap()
            }
            it.screenIds = theater.screensIds
        }
        pager.adapter = adapter
        // A new adapter starts the pager at page 0, so a stored index such as 3 is applied again
        // here.
        viewModel.viewPagerIndexSelected.value?.let { pager.currentItem = it }
        // Runs after the adapter is set, so the tabs are built from its pages.
        tabLayout()?.setupWithViewPager(pager)
    }

    protected open fun setTabsTitles(titles: List<String>) {
        val tabs = tabLayout() ?: return
        // Titles are matched to tabs by index; a title past the last tab is skipped because
        // getTabAt returns null for it.
        titles.forEachIndexed { index, title -> tabs.getTabAt(index)?.text = title }
    }

    companion object {
        const val ARG_THEATER_FRAGMENT_PARAMS = "ARG_THEATER_FRAGMENT_PARAMS"
    }
}

/**
 * Gives the theater fragment its params.
 */
fun <F : BaseTheaterFragment> F.withArguments(params: TheaterFragmentParams): F = apply {
    // Stored under the key that params reads back with getSerializable.
    arguments = bundleOf(BaseTheaterFragment.ARG_THEATER_FRAGMENT_PARAMS to params)
}
