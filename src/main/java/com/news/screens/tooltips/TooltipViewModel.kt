/*
 * Builds the display state for one tooltip and its optional dimmed underlay, using the focus
 * rectangle the tooltip points at. On creation it loads the app's style data off the main thread
 * and indexes the color and text styles by identifier. It then resolves the tooltip's background
 * color and text style, and builds an underlay with a rectangular or circular cutout around the
 * focus area. The finished state is published once through a flow that emits only after loading
 * completes.
 */
package com.news.screens.tooltips

import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Tooltip
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.util.styles.ColorStyleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

open class TooltipViewModel(
    val tooltip: Tooltip,
    val focusArea: Rect,
    val appRepository: AppRepository,
    val appConfig: SKAppConfig,
    val colorStyleHelper: ColorStyleHelper
): ViewModel() {

    data class UIState(
        val tooltip: TooltipUI,
        val underlay: UnderlayUI?
    ) {
        data class TooltipUI(
            val text: Text,
            val backgroundColor: Int,
            val colorStyles: Map<String, ColorStyle>,
            val focusArea: Rect
        )

        data class UnderlayUI(
            val color: Int,
            val cutoutShape: CutoutShape
        )

        sealed class CutoutShape {
            data class RECTANGLE(
                val maskRect: RectF,
                val cornerRadius: Float
            ) : CutoutShape()

            data class CIRCLE(
                val x: Float,
                val y: Float,
                val radius: Float
            ) : CutoutShape()
        }
    }

    /**
     * Starts as null, and uiState drops nulls, so collectors receive nothing until the init
     * coroutine has built the first state.
     */
    private val _uiState: MutableStateFlow<UIState?> = MutableStateFlow(null)
    val uiState: Flow<UIState> = _uiState.filterNotNull()

    init {
        // Runs in viewModelScope, so loading is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            // Uses the non-forced repository path. A null app leaves both maps empty, so no style
            // identifier can be found in them.
            val app = fetchApp(false)

            // If two styles share an identifier, associateBy keeps the last one.
            val colorStylesMap = app?.styles?.colorStyles?.associateBy {
                it.identifier
            } ?: mapOf()

            val textStylesMap = app?.styles?.textStyles?.associateBy {
                it.identifier
            } ?: mapOf()

            _uiState.value = UIState(
                tooltip = getTooltipUi(colorStylesMap, textStylesMap),
                underlay = getUnderlayUi(colorStylesMap),
            )
        }
    }

    /**
     * Wrapped within a IO dispatcher to allow for the work
     * to be performed on a background thread.
     */
    protected suspend fun fetchApp(
        forceNetworkFetch: Boolean
    ): App<*>? = withContext(Dispatchers.IO) {
        if (forceNetworkFetch) {
            appRepository.obtainForceFetch(appConfig.applicationId)
        } else {
            appRepository.obtain(appConfig.applicationId)
        }
    }

    protected fun getTooltipUi(
        colorStyles: Map<String, ColorStyle>,
        textStyles: Map<String, FrameTextStyle>
    ): UIState.TooltipUI {

        // Passes toMap(), a fresh copy of the map, with the default color string as the fallback
        // argument.
        val backgroundColor = colorStyleHelper.obtainColor(
            null,
            tooltip.backgroundColorID,
            colorStyles.toMap(),
            DEFAULT_BACKGROUND_COLOR
        )

        // Modifies the shared tooltip.text in place rather than a copy, so the Text in the state
        // is the same object the Tooltip holds.
        tooltip.text.setFrameTextStyleFromMap(textStyles)

        return UIState.TooltipUI(
            text = tooltip.text,
            backgroundColor = backgroundColor,
            colorStyles = colorStyles,
            focusArea = focusArea
        )
    }

    protected fun getUnderlayUi(
        colorStyles: Map<String, ColorStyle>
    ):UIState.UnderlayUI? {
        // Returns null when the tooltip has no underlay or the underlay is disabled.
        tooltip.underlay?.let { tooltipUnderlay ->
            if (tooltipUnderlay.enabled) {
                val underlayColor = colorStyleHelper.obtainColor(
                    null,
                    tooltip.underlay?.colorID,
                    colorStyles.toMap(),
                    DEFAULT_UNDERLAY_BACKGROUND_COLOR
                )

                val underlayCutoutShape: UIState.CutoutShape =
                    when (tooltip.underlay?.cutoutShape) {
                        Tooltip.TooltipUnderlay.CutoutShape.CIRCLE -> {
                            val rectF = RectF(focusArea)
                            val maxHeight = rectF.bottom - rectF.top
                            val maxWidth = rectF.right - rectF.left

                            // The radius is half the longer side. For example, a focus area of
                            // (0,0,100,40) gives a height of 40 and a width of 100, so the radius
                            // is 50. The circle's center is (100-50, 40-20) = (50,20), and the
                            // circle fully covers the rectangle's width.
                            val radius = max(maxHeight / 2F, maxWidth / 2F)

                            UIState.CutoutShape.CIRCLE(
                                x = rectF.right - (maxWidth / 2),
                                y = rectF.bottom - (maxHeight / 2),
                                radius = radius
                            )
                        }
                        else -> {
                            val rectF = RectF(focusArea)
                            // The mask is exactly the focus rectangle, rounded by the fixed
                            // default corner radius.
                            UIState.CutoutShape.RECTANGLE(rectF, DEFAULT_CORNER_RADIUS)
                        }
                    }

                return UIState.UnderlayUI(
                    color = underlayColor,
                    cutoutShape = underlayCutoutShape
                )
            }
        }

        return null
    }

    /**
     * These color defaults are strings passed to obtainColor as fallbacks, and the corner radius
     * is used only for rectangular cutouts.
     */
    companion object {
        const val DEFAULT_UNDERLAY_BACKGROUND_COLOR = "55000000"
        const val DEFAULT_BACKGROUND_COLOR = "FFFFFFFF"
        const val DEFAULT_CORNER_RADIUS = 16F
    }
}
