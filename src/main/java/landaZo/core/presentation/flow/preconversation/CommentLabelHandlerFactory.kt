/*
 * Binds one CommentLabelView from an optional label config. A null config hides the view;
 * otherwise the view is shown and filled with the config's id, text, color and icon name, styled
 * by the given theme.
 */
package landaZo.core.presentation.flow.preconversation

import android.graphics.Color
import android.view.View
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.view.CommentLabelView

/**
 * Shows the label of a comment, when it has one that the config describes.
 */
internal object CommentLabelHandlerFactory {
    fun bind(labelView: CommentLabelView, labelConfig: CommentLabelConfig?, themeParams: LandaZoThemeParams) {
        if (labelConfig == null) {
            labelView.visibility = View.GONE
            return
        }
        labelView.visibility = View.VISIBLE
        // A color string that Color.parseColor rejects throws inside runCatching and falls back to
        // gray. A missing icon name becomes an empty string.
        labelView.configureCommentLabel(
            CommentLabelView.Params(
                id = labelConfig.id,
                text = labelConfig.text,
                color = runCatching { Color.parseColor(labelConfig.color) }.getOrDefault(Color.GRAY),
                iconUrl = labelConfig.iconName.orEmpty()
            ),
            themeParams
        )
    }
}
