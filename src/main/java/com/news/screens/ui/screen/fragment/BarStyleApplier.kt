/*
 * Applies a screen's bar style to the toolbar, tab layout, status bar and navigation bar. Each
 * colour is resolved through ColorStyleHelper from a literal colour, a colour-style ID and a
 * colour-style map, falling back to app-config or theme defaults. applyBarStyle styles a given
 * Toolbar and Window directly. applyStyle instead looks up the fragment's BarStyle by its key,
 * styles the theater fragment's toolbar and tabs, and finishes with the navigation bar. Toolbar
 * and tab backgrounds fade from their current plain colour through changeColor.
 */
package com.news.screens.ui.screen.fragment

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.iterator
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.extensions.getThemeColor
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.versions.VersionChecker

open class BarStyleApplier(
    val imageLoader: ImageLoader,
    val colorStyleHelper: ColorStyleHelper,
    val versionChecker: VersionChecker,
    val appConfig: SKAppConfig
) {

    /**
     * Sets every colour at once with no fade, unlike applyStyle, which animates the toolbar
     * background through changeColor.
     */
    open fun applyBarStyle(
        toolbar: Toolbar,
        window: Window,
        style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ){
        applyBarStyleForToolBar(toolbar, style, colorStyles)
        applyBarStyleForStatusBar(window, style, colorStyles)
        applyBarStyleForNavigationBar(window, style, colorStyles)
    }

    open fun applyBarStyleForNavigationBar(
        window: Window,
        style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ) {
        // The literal colour is passed as null, so only the ID lookup can supply a colour; when it
        // yields nothing, the theme's navigationBarColor attribute is used.
        val navigationBarColor = colorStyleHelper.obtainColor(
            null,
            style.androidNavigationBarColorID,
            colorStyles
        ) ?: window.context.getThemeColor(android.R.attr.navigationBarColor)

        window.navigationBarColor = navigationBarColor
    }

    open fun applyBarStyleForStatusBar(
        window: Window,
        style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ) {
        // Tries primaryColorDark, then primaryColorDarkID in the colour-style map, then
        // appConfig.defaultPrimaryDarkColor.
        val statusBarColor = colorStyleHelper.obtainColor(
            style.primaryColorDark,
            style.primaryColorDarkID,
            colorStyles
        ) ?: appConfig.defaultPrimaryDarkColor

        window.statusBarColor = statusBarColor

        if (versionChecker.isMarshmallowOrNewer()) {
            val decorView = window.decorView
            // Light status icons need the light-status-bar flag cleared; without a setting, follow the bar color
            val shouldBeLightStatusBar = style.isLightStatusIcons?.not() ?: colorStyleHelper.isColorLight(statusBarColor)

            // OR sets the light-status-bar bit, and AND with its inverse clears only that bit,
            // leaving other system UI flags untouched. Example: with no icon setting and a bar
            // colour that isColorLight reports as light, the bit is set.
            decorView.systemUiVisibility = if (shouldBeLightStatusBar)
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    open fun applyBarStyleForToolBar(
        toolbar: Toolbar,
        style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ) {
        // Falls back to appConfig.defaultPrimaryColor when neither the literal colour nor the ID
        // resolves.
        val toolbarColor = colorStyleHelper.obtainColor(
            style.primaryColor,
            style.primaryColorID,
            colorStyles
        ) ?: appConfig.defaultPrimaryColor

        toolbar.setBackgroundColor(toolbarColor)
    }

    /**
     * The accent colour comes from the fragment's own bar style, not from a passed-in style. When
     * no style or no colour resolves, the icon keeps its current tint; SRC_ATOP recolours only the
     * icon's drawn pixels.
     */
    open fun applyBarStyleToMenuItem(item: MenuItem, fragment: BaseContainerScreenFragment) {
        val barStyle = getBarStyle(fragment)

        barStyle?.let {
            val accentColor = colorStyleHelper.obtainColor(barStyle.accentColor, barStyle.accentColorID, fragment.colorStyles)

            accentColor?.let {
                item.icon?.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    open fun applyStyle(fragment: BaseContainerScreenFragment) {
        // A fragment with no bar style under its key is left entirely unstyled. The status bar is
        // handled inside applyStyleToToolbar, so it changes only when a toolbar exists.
        val barStyle = getBarStyle(fragment) ?: return

        applyStyleToToolbar(fragment, barStyle)
        applyStyleToTabs(fragment, barStyle)

        val window = fragment.requireActivity().window
        applyBarStyleForNavigationBar(window, barStyle, fragment.colorStyles)
    }

    protected open fun applyStyleToTabs(fragment: BaseContainerScreenFragment, style: BarStyle) {
        val theaterFragment = fragment.theaterFragment ?: return

        val tabLayout = theaterFragment.tabLayout() ?: return

        val primaryColor = colorStyleHelper.obtainColor(style.primaryColor, style.primaryColorID, fragment.colorStyles)

        primaryColor?.let { changeColor(tabLayout, it) }

        // Style the tab texts only when the selected page index is within the theater's screens
        val viewModel = theaterFragment.viewModel
        val data = viewModel.data.value
        // No selection yet counts as index 0.
        val selectedIndex = viewModel.viewPagerIndexSelected.value ?: 0
        if (data != null) {
            // data.first is the App used to build the bar-style manager, and data.second supplies
            // the screen IDs. Example: with 3 screen IDs, index 3 skips tab text styling, while
            // index 2 applies it.
            data.second?.screensIds
                ?.takeIf { selectedIndex < it.size }
                ?.let { screensIds ->
                    tabLayout.setupTabTextStyle(
                        getBarStyleManager(data.first),
                        colorStyleHelper,
                        screensIds,
                        fragment.colorStyles,
                        selectedIndex
                    )
                }
        }

        // Unlike the background, the indicator uses only the literal accentColor string and
        // ignores accentColorID, falling back to the view model's default accent colour.
        tabLayout.setSelectedTabIndicatorColor(
            style.accentColor?.let { ColorParserImpl.parse(it) }
                ?: viewModel.appConfig.defaultAccentColor
        )
    }

    protected open fun applyStyleToToolbar(fragment: BaseContainerScreenFragment, style: BarStyle) {
        val theaterFragment = fragment.theaterFragment ?: return

        // Order here: background fade, status bar, logo, then accent tinting; all of it is skipped
        // when the theater has no toolbar.
        val toolbar = theaterFragment.toolbar() ?: return

        // Apply toolbar background color
        val primaryColor = colorStyleHelper.obtainColor(
            style.primaryColor,
            style.primaryColorID,
            fragment.colorStyles
        )
        primaryColor?.let { changeColor(toolbar, it) }

        val window = fragment.requireActivity().window
        applyBarStyleForStatusBar(window, style, fragment.colorStyles)


        // Logo styling
        val logoHeader: ImageView = toolbar.findViewById(R.id.logo_header)
        // The logo view is hidden when no image URL is set; otherwise it is shown and the URL is
        // wrapped in an Image for imageLoader.
        logoHeader.visibility = if (style.imageUrl == null) View.GONE else View.VISIBLE
        style.imageUrl?.let { imageUrl ->
            val image = Image()
            image.url = imageUrl
            imageLoader.loadInto(image, logoHeader)
        }

        // Accent color styling
        style.accentColor?.let { accentColor ->
            // Menu items icons
            toolbar.menu?.let { menu ->
                for (menuItem in menu) {
                    // Each item re-resolves the bar style from the fragment and may use
                    // accentColorID, whereas the navigation icon below parses only the literal
                    // accentColor.
                    applyBarStyleToMenuItem(menuItem, fragment)
                }
            }

            // Navigation icon
            toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(ColorParserImpl.parse(accentColor), PorterDuff.Mode.SRC_ATOP)
        }
    }

    protected open fun changeColor(view: View, @ColorInt color: Int) {
        // A view with no plain colour background has nothing to fade from, so it gets the colour at once.
        val oldColor = (view.background as? ColorDrawable)?.color
        if (oldColor == null) {
            view.setBackgroundColor(color)
        } else {
            // Each frame blends by the animated fraction from 0 to 1. Example: fading from
            // 0xFF000000 to 0xFFFFFFFF, the halfway frame is a grey midway between the two.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = colorTransitionDuration
            // Blend the starting background color towards the target color on each frame
            animator.addUpdateListener { valueAnimator ->
                view.setBackgroundColor(ColorUtils.blendARGB(oldColor, color, valueAnimator.animatedValue as Float))
            }
            animator.start()
        }
    }

    open fun getBarStyle(fragment: BaseContainerScreenFragment): BarStyle? {
        // May return null; every caller then skips the style.
        return getBarStyleManager(fragment.app).getBarStyle(fragment.barStyleKey)
    }

    open fun getBarStyleManager(app: App<*>?): BarStyleManager {
        // Builds a new manager on each call, using an empty list when the app or its theme is
        // null.
        return BarStyleManager(app?.theme?.barStyles ?: emptyList())
    }

    /**
     * Length of the changeColor fade in milliseconds; it is open, so subclasses can change it.
     */
    open val colorTransitionDuration: Long = 200L

    companion object{
        const val COLOR_TRANSITION_DURATION = 200L
    }


}
