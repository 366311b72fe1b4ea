/*
 * Shows a full-screen, transparent dialog that draws a tooltip over a focus area. The tooltip and
 * focus Rect come from the fragment arguments and feed the view model factory. That factory is
 * injected in onCreate, so the view model must not be read before then. Once the view exists, UI
 * states are collected while it is at least STARTED. Each state is drawn into the container view,
 * whose completion callback dismisses the dialog.
 */
package com.news.screens.tooltips

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.news.screens.R
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.models.base.Tooltip
import com.news.screens.tooltips.widget.TooltipContainerView
import javax.inject.Inject
import kotlinx.coroutines.launch

open class TooltipFragment : DialogFragment() {

    class Injected {
        @Inject
        lateinit var viewModelFactory: TooltipViewModelFactory.Factory
    }

    companion object {
        const val ARGUMENT_TOOLTIP = "tooltip"
        const val ARGUMENT_FOCUS_AREA = "focusArea"
    }

    private val injected = Injected()

    /**
     * Both arguments are required. A missing or wrongly typed value throws
     * IllegalArgumentException when the view model is first created.
     */
    val viewModel: TooltipViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            val tooltip = arguments?.get(ARGUMENT_TOOLTIP) as? Tooltip
                ?: throw IllegalArgumentException("tooltip argument can't be null")
            val focusArea = arguments?.get(ARGUMENT_FOCUS_AREA) as? Rect
                ?: throw IllegalArgumentException("focusArea argument can't be null")

            injected.viewModelFactory.create(tooltip, focusArea)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (context?.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tooltip_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogStyle()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts each time it reaches
            // STARTED again.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                showTooltip(it)
            }
        }
    }

    protected open fun setDialogStyle() {
        dialog?.window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            // A transparent background and zero dim leave the screen underneath fully visible, so
            // the container view does all of the drawing.
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0f)
        }
    }

    protected open fun showTooltip(state: TooltipViewModel.UIState) {
        view?.findViewById<TooltipContainerView>(R.id.container)
            ?.showTooltip(state.tooltip, state.underlay) {
                // Allowing state loss keeps the dismissal from throwing if the fragment state has
                // already been saved.
                dismissAllowingStateLoss()
            }
    }
}
