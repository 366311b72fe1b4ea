/*
 * View and Context helpers for the comment screens: Glide image loading, theme colours, links
 * inside text, end-of-list paging, dialogs and sharing. The functions keep no state and each works
 * on its own. Only imageUrlOf feeds showAvatarImage, and the two @JvmName functions are plain
 * forms of extension functions.
 */
package landaZo.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

/**
 * Prefix that imageUrlOf puts before a bare image id.
 */
private const val IMAGE_URL_PREFIX = "https://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/"

/**
 * The url of an image id of the comments server; an id that already is a url stays as it is.
 */
internal fun imageUrlOf(imageId: String): String =
    if (imageId.startsWith("http")) imageId else IMAGE_URL_PREFIX + imageId

/**
 * A null or empty id sets the local avatar drawable without any network load.
 */
fun Context.showAvatarImage(imageId: String?, imageView: ImageView) {
    if (imageId.isNullOrEmpty()) {
        imageView.setImageResource(R.drawable.landazo_core_ic_avatar)
    } else {
        // For an id such as "abc", Glide loads the prefix followed by abc. It shows the avatar
        // while loading and crops the image to a circle.
        Glide.with(this).load(imageUrlOf(imageId)).placeholder(R.drawable.landazo_core_ic_avatar).circleCrop().into(imageView)
    }
}

fun Context.showArticleImage(url: String?, imageView: ImageView) {
    // The url is loaded as given, without imageUrlOf.
    Glide.with(this).load(url).into(imageView)
}

/**
 * Dark mode is checked against the given context on every call.
 */
fun LandaZoThemeParams.getThemeId(context: Context): Int =
    if (isDarkModeEnabled(context)) R.style.LandaZo_Core_Theme_Dark else R.style.LandaZo_Core_Theme_Light

/**
 * Both functions would compile to a static getThemeId(LandaZoThemeParams, Context), so this one is
 * renamed for the JVM.
 */
@JvmName("getThemeIdOf")
fun getThemeId(themeParams: LandaZoThemeParams, context: Context): Int = themeParams.getThemeId(context)

/**
 * Dark mode paints the views with the theme's dark colour; light mode leaves them as they are.
 */
fun LandaZoThemeParams.applyThemeBackground(vararg views: View?) {
    // Null views are skipped, and each view checks dark mode against its own context.
    views.filterNotNull().forEach { if (isDarkModeEnabled(it.context)) it.setBackgroundColor(darkColor) }
}

/**
 * Like applyThemeBackground, with the lighter dark colour used for menus and pop-ups.
 */
fun LandaZoThemeParams.applyBrighterThemeBackground(view: View, parent: ViewGroup? = null) {
    // In light mode neither the view nor the parent is touched.
    if (!isDarkModeEnabled(view.context)) return
    // darkenColor may be null, and then the plain darkColor is used.
    val color = darkenColor ?: darkColor
    view.setBackgroundColor(color)
    // The parent, when given, gets the same colour as the view.
    parent?.setBackgroundColor(color)
}

fun Button.changeButtonColorDynamically(color: Int) {
    // ColorStateList.valueOf uses one colour for every state, so pressed and disabled buttons get
    // the same tint.
    backgroundTintList = ColorStateList.valueOf(color)
}

fun ProgressBar.changeProgressColorDynamically(color: Int) {
    // Only the indeterminate drawable is tinted, not determinate progress.
    indeterminateTintList = ColorStateList.valueOf(color)
}

fun View.expand() {
    visibility = View.VISIBLE
    // The view must already have layout params. Resetting height to WRAP_CONTENT drops any fixed
    // height, and assigning the params back requests a new layout.
    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
}

fun View.collapse() {
    // The height is left as it is, so a later expand restores the wrapped size.
    visibility = View.GONE
}

fun View.startAlphaAnimation(duration: Long, visibility: Int) {
    // The parameter shadows View.visibility, which is never changed. Any value other than VISIBLE
    // fades to 0, and the view keeps its space and still receives touches.
    animate().alpha(if (visibility == View.VISIBLE) 1f else 0f).setDuration(duration).start()
}

/**
 * toInt truncates: 3 dp at density 1.5 gives 4.5, and then 4 px.
 */
fun Context.convertDpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text also serves as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * mutate gives this drawable its own state, so the tint does not spread to other drawables loaded
 * from the same resource. A null drawable yields null.
 */
fun Context.getDrawableWithBrandColor(@DrawableRes drawableRes: Int, brandColor: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)?.mutate()?.also { DrawableCompat.setTint(it, brandColor) }

/**
 * Opens the url in the browser, outside the app.
 */
fun Context.openChromeCustomTab(url: String) {
    // NEW_TASK lets the call start an activity from a context that is not an Activity. With no app
    // to handle the url, startActivity throws.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Renamed for the JVM, because it would clash with the extension's static
 * openChromeCustomTab(Context, String).
 */
@JvmName("openChromeCustomTabIn")
fun openChromeCustomTab(context: Context, url: String) = context.openChromeCustomTab(url)

/**
 * Links in the text call [onUrlClicked] with their url instead of opening it.
 */
fun TextView.configureUrlClicks(onUrlClicked: (String) -> Unit) {
    // The copy keeps the text's existing spans, so each URLSpan can be swapped for a ClickableSpan
    // over the same range.
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            // The url is captured from the removed span, so the click sees its original target.
            override fun onClick(widget: View) = onUrlClicked(span.url)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Text without URLSpans is set back unchanged.
    text = spannable
    // Without LinkMovementMethod, taps on the spans would not reach onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Makes each given phrase of the text a link that runs its listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    links.forEach { (phrase, listener) ->
        val start = spannable.indexOf(phrase)
        // A phrase not found in the text is skipped silently.
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget)

                // Underlined and drawn in the view's current text colour instead of the default
                // link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.color = currentTextColor
                }
            }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    // SPANNABLE keeps the spans attached when the text is set.
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Calls [onReachEnd] when the list is scrolled to its last item.
 */
fun RecyclerView.onLoading(onReachEnd: () -> Unit) {
    // Each call adds another listener, so two calls run onReachEnd twice.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only LinearLayoutManager and its subclasses are handled; other layouts never trigger
            // it.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Only downward scrolls count. The callback fires on every such scroll event while the
            // last item is visible: with 20 items, a last visible position of 19 fires it.
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                onReachEnd()
            }
        }
    })
}

fun setStatusBarColor(activity: Activity, color: Int) {
    activity.window.statusBarColor = color
}

fun showLightStatusBar(activity: Activity) {
    // Asks for dark status bar icons, for a light bar background.
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
}

/**
 * resourceId is the dialog theme. Cancel only dismisses, and positiveAction runs only on the
 * positive button.
 */
fun Context.showAlertDialog(
    @StringRes message: Int,
    @StringRes positiveButtonTitle: Int,
    positiveAction: () -> Unit,
    resourceId: Int
) {
    AlertDialog.Builder(this, resourceId)
        .setMessage(message)
        .setPositiveButton(positiveButtonTitle) { _, _ -> positiveAction() }
        .setNegativeButton(R.string.landazo_core_cancel, null)
        .show()
}

fun Context.showAlertDialogWithOkButton(
    @StringRes message: Int,
    @StringRes okButtonTitle: Int,
    @StringRes titleResource: Int,
    resourceId: Int
) {
    // The OK button has no listener, so it only dismisses.
    AlertDialog.Builder(this, resourceId)
        .setTitle(titleResource)
        .setMessage(message)
        .setPositiveButton(okButtonTitle, null)
        .show()
}

/**
 * The menu of a comment: share when the comment may be shared, report for others' comments, edit
 * and delete for the user's own.
 */
fun Context.showCommentAction(
    isOwner: Boolean,
    isShareable: Boolean,
    shareAction: () -> Unit,
    reportAction: () -> Unit,
    deleteAction: () -> Unit,
    editAction: () -> Unit,
    closeAction: () -> Unit,
    resourceId: Int
) {
    // Items are ordered share, then edit and delete or report, and the tapped index maps back into
    // this list. An owner's shareable comment gives share, edit and delete, so index 2 runs
    // deleteAction.
    val actions = mutableListOf<Pair<Int, () -> Unit>>()
    if (isShareable) actions += R.string.landazo_core_share to shareAction
    if (isOwner) {
        actions += R.string.landazo_core_edit to editAction
        actions += R.string.landazo_core_delete to deleteAction
    } else {
        actions += R.string.landazo_core_report to reportAction
    }
    // closeAction runs only when the dialog is cancelled, not after an item is chosen.
    AlertDialog.Builder(this, resourceId)
        .setItems(actions.map { getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }
        .setOnCancelListener { closeAction() }
        .show()
}

/**
 * A single delete item, with no cancel callback.
 */
fun Context.showModerationCommentAction(deleteAction: () -> Unit, resourceId: Int) {
    AlertDialog.Builder(this, resourceId)
        .setItems(arrayOf(getString(R.string.landazo_core_delete))) { _, _ -> deleteAction() }
        .show()
}

fun Activity.showSharedMenu(url: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    // The chooser is shown every time, titled with the share string.
    startActivity(Intent.createChooser(intent, getString(R.string.landazo_core_share)))
}
