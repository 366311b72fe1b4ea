package landaZo.common.gif

import android.app.Activity

/**
 * The host's GIF picker: it is shown with the given setting and reports the picked media.
 */
interface SpotGiphyProvider {
    fun showGiphyPicker(activity: Activity, setting: GiphySetting, onGifSelected: (GiphyMedia) -> Unit)
}
