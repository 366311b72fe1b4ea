/*
 * Hosts one screen as a child page of a theater fragment. onAttach injects the factory provider,
 * builds the ScreenViewModel and registers it as a lifecycle observer, and the menu callbacks then
 * hand off to that view model. The screen view built by the subclass goes into the layout's screen
 * frame under a fixed id, which is how containerView finds it again. Saved view state goes into
 * the outState bundle. When this fragment is the pager's selected page, that state is also stored
 * in the parent view model on view teardown and read back from there if no saved bundle is given.
 */
package com.news.screens.ui.screen.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.util.extensions.lazyNotThreadSafe
import javax.inject.Inject

abstract class BaseContainerScreenFragment @JvmOverloads constructor(
    @LayoutRes val layoutId: Int = R.layout.fragment_screen_container_view
) : Fragment(layoutId) {

    /**
     * Holder filled by inject(); screenViewModelFactoryProvider cannot be read until inject() has
     * run in onAttach.
     */
    class Injected { @Inject lateinit var screenViewModelFactoryProvider: ScreenViewModelFactoryProvider }
    private val injected = Injected()
    protected open val applicationHandler: ApplicationHandler? = null

    protected lateinit var viewModel: ScreenViewModel
        private set
    protected open val containerView: BaseContainerView<*>? get() = view?.findViewById<BaseContainerView<*>>(R.id.screen_container_view_id)
    protected val screenViewModelFactoryProvider: ScreenViewModelFactoryProvider get() = injected.screenViewModelFactoryProvider
    /**
     * Read once, on first access; absent arguments or a value that is not ScreenFragmentParams
     * throw IllegalArgumentException.
     */
    protected val params: ScreenFragmentParams by lazyNotThreadSafe {
        arguments?.getSerializable(ARG_SCREEN_FRAGMENT_PARAMS) as? ScreenFragmentParams
            ?: throw IllegalArgumentException("ScreenFragment arguments must contain valid ScreenFragmentParams")
    }

    abstract fun buildScreenView(savedInstanceState: Bundle?): View
    abstract val actionBar: ActionBar?
    open val colorStyles: Map<String, ColorStyle>
        get() = params.colorStyles.ifEmpty { app?.styles?.colorStyles?.associateBy(ColorStyle::identifier) ?: emptyMap() }
    /**
     * Null when there is no parent fragment; app and theater below are the first and second of its
     * data pair and are null until that data is set.
     */
    protected val parentViewModel: TheaterViewModel? get() = theaterFragment?.viewModel
    val theaterFragment: BaseTheaterFragment?
        get() = if (parentFragment != null) parentFragment as BaseTheaterFragment else null
    abstract val barStyleKey: String?

    val app: App<*>? get() = parentViewModel?.data?.value?.first
    val theater: Theater<*, *>? get() = parentViewModel?.data?.value?.second

    /**
     * The model is kept in this fragment's own viewModelStore, so repeated calls for the same
     * store return the same ScreenViewModel.
     */
    protected open fun initViewModel(): ScreenViewModel {
        val factory = screenViewModelFactoryProvider.get(params)
        return ViewModelProvider(viewModelStore, factory).get(ScreenViewModel::class.java)
    }
    @CallSuper
    protected open fun inject() {
        (requireContext().applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    /**
     * inject() must come before initViewModel(), which reads the injected provider; viewModel is
     * set here so later menu callbacks can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        val model = initViewModel()
        lifecycle.addObserver(model)
        viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        viewModel.inflateMenu(menu, inflater, this)
    }

    /**
     * Only the selected page stores its state in the parent view model before its view is torn
     * down, so the page can be restored when the pager recreates it without a saved bundle.
     */
    override fun onDestroyView() {
        if (isCurrentVisibleScreen()) {
            val screenView = containerView
            if (screenView != null && screenView.screen != null) {
                parentViewModel?.screenState = bundleOf(STATE_SCREEN_VIEW to screenView.onSaveInstanceState())
            }
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.handleMenuItemSelected(item)
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val screenView = containerView
        if (screenView != null && screenView.screen != null) {
            outState.putParcelable(STATE_SCREEN_VIEW, screenView.onSaveInstanceState())
        }
    }

    /**
     * For the visible page with no saved bundle, the state comes from parentViewModel.screenState;
     * otherwise it comes from savedInstanceState. A stored value that is not a Bundle becomes
     * null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = buildScreenView(
            (if (isCurrentVisibleScreen() && savedInstanceState == null) {
                parentViewModel?.screenState
            } else {
                savedInstanceState
            })?.getParcelable<Parcelable>(STATE_SCREEN_VIEW) as? Bundle
        )
        // This id is the one containerView looks up, so onSaveInstanceState and onDestroyView can
        // reach the screen view.
        screen.id = R.id.screen_container_view_id
        view.findViewById<FrameLayout>(R.id.screen).addView(screen)
    }

    /**
     * Only Simple params, including Empty, can be visible. For example, with screensIds [a, b, c]
     * and screenId b, indexOf gives 1, so this is true when the pager's selected index is 1.
     */
    protected open fun isCurrentVisibleScreen(): Boolean =
        params.let {
            val simpleParams = it as? ScreenFragmentParams.Simple
                ?: return@let false
            parentViewModel?.viewPagerIndexSelected?.value == theater?.screensIds?.indexOf(simpleParams.screenId)
        }

    companion object {
        const val ARG_SCREEN_FRAGMENT_PARAMS = "ARG_SCREEN_FRAGMENT_PARAMS"
        const val STATE_SCREEN_VIEW = "STATE_SCREEN_VIEW"
    }
}
