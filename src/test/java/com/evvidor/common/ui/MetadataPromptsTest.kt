/*
 * Exercises DJAppForceUpdateDialog and DJMessageBanner against metadata parsed with Gson and a
 * real DJPreferenceManager, whose stored counts carry over from one check to the next within a
 * test. Each prompt is created directly and given its preference manager through the generated
 * members injector before use. The installed version is changed by editing Robolectric's package
 * info, dialogs are counted through ShadowDialog's record of every shown dialog, and a banner
 * counts as showing a message when it turns its layout VISIBLE.
 */
package com.evvidor.common.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.evvidor.common.R
import com.evvidor.common.model.DJMetadata
import com.evvidor.common.storage.DJPreferenceManager
import com.google.gson.Gson
import com.news.screens.ui.misc.PermanentSnackbarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What the publication metadata makes the app show on its home screen: the update prompt for an
 * app older than the minimum version, and the reader messages within their dates and limits.
 */
@RunWith(RobolectricTestRunner::class)
class MetadataPromptsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun metadata(json: String) = Gson().fromJson(json, DJMetadata::class.java)

    /**
     * The installed versionCode is what the dialog compares with minAppVersion.android.
     */
    private fun installedVersion(code: Int) {
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = code
    }

    /**
     * Runs work posted to the main looper, such as a dialog's dismissal after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun updatePromptComesBackUntilDismissedMoreThanThreeTimesPerInstalledVersion() {
        val prompt = DJAppForceUpdateDialog()
        DJAppForceUpdateDialog_MembersInjector.injectDjPreferenceManager(prompt, DJPreferenceManager(app))
        val needs7 = metadata("""{"minAppVersion":{"android":7}}""")
        installedVersion(5)

        // Six checks with "later" pressed each time give four prompts: once the fourth has been
        // dismissed, the prompt is no longer offered for this installed version.
        repeat(6) {
            // getLatestDialog keeps returning the last dialog after it has closed, so the
            // isShowing check stops a check that showed nothing from clicking an old dialog again.
            prompt.checkForShowingAppUpdate(activity, needs7)
            (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
            idle()
        }
        assertEquals("each \"later\" counts once", 4, ShadowDialog.getShownDialogs().size)

        // Metadata without minAppVersion gives no prompt.
        prompt.checkForShowingAppUpdate(activity, metadata("{}"))
        // Installed version 7 equals the minimum, so the next check shows nothing either.
        installedVersion(7)
        prompt.checkForShowingAppUpdate(activity, needs7)
        assertEquals("no prompt for an unknown minimum or an app at it", 4, ShadowDialog.getShownDialogs().size)

        // Version 6 is still below 7 but is a different installed version, so its dismissals count
        // from zero and the shown count goes from 4 to 5.
        installedVersion(6)
        prompt.checkForShowingAppUpdate(activity, needs7)
        assertEquals("a newly installed version is asked again", 5, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun choosingToUpdateUsesUpNoPrompt() {
        val prompt = DJAppForceUpdateDialog()
        DJAppForceUpdateDialog_MembersInjector.injectDjPreferenceManager(prompt, DJPreferenceManager(app))
        installedVersion(5)

        // Five checks with "update" pressed each time show five prompts, so only "later" uses up
        // the allowance.
        repeat(5) {
            prompt.checkForShowingAppUpdate(activity, metadata("""{"minAppVersion":{"android":7}}"""))
            (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            idle()
        }
        assertEquals(5, ShadowDialog.getShownDialogs().size)
    }

    private fun bannerLayout(): PermanentSnackbarLayout {
        val root = FrameLayout(activity)
        activity.setContentView(root)
        // Inflated against root but not attached, then hidden and added by hand so the banner
        // starts out closed.
        val layout = LayoutInflater.from(activity).inflate(R.layout.user_message_banner, root, false) as PermanentSnackbarLayout
        layout.visibility = View.GONE
        root.addView(layout)
        return layout
    }

    private fun banner() = DJMessageBanner().also {
        DJMessageBanner_MembersInjector.injectDjPreferenceManager(it, DJPreferenceManager(app))
    }

    /** Checks the metadata with the banner closed, and gives the message it shows, if any. */
    private fun shown(banner: DJMessageBanner, layout: PermanentSnackbarLayout, metadata: DJMetadata): String? {
        // Resetting to GONE first means a VISIBLE layout afterwards can only come from this check.
        layout.visibility = View.GONE
        banner.checkForShowingMessageBanner(layout, metadata)
        return if (layout.visibility == View.VISIBLE) layout.findViewById<TextView>(R.id.tv_user_message).text.toString() else null
    }

    @Test
    fun bannerShowsMessagesWithinTheirDatesAndUpToTheirLimits() {
        val layout = bannerLayout()
        val banner = banner()
        // "old" has already ended and "soon" has not yet started, so only m1 qualifies, and its
        // maxTotal of 2 allows two showings.
        val messages = metadata("""{"userMessages":[
            {"id":"old","message":"Expired","endDate":"2001-01-01T00:00:00Z"},
            {"id":"soon","message":"Not yet","startDate":"2998-01-01T00:00:00Z"},
            {"id":"m1","message":"Renew now","startDate":"2000-01-01T00:00:00Z","endDate":"2999-01-01T00:00:00Z","maxTotal":2}]}""")

        assertEquals("Renew now", shown(banner, layout, messages))
        assertEquals("Renew now", shown(banner, layout, messages))
        assertEquals("shown as often as maxTotal allows", null, shown(banner, layout, messages))
        // A different id keeps its own count, so its maxTotal of 1 still allows one showing.
        assertEquals("another message counts afresh", "Welcome",
            shown(banner, layout, metadata("""{"userMessages":[{"id":"m2","message":"Welcome","maxTotal":1}]}""")))
    }

    @Test
    fun aClosedBannerShowsTheNextMessageInFull() {
        val layout = bannerLayout()
        val banner = banner()
        banner.checkForShowingMessageBanner(layout, metadata("""{"userMessages":[{"id":"m1","message":"Renew now"}]}"""))
        // Tapping the action closes the banner; a second of looper time lets the closing run to
        // its end.
        layout.findViewById<View>(R.id.iv_user_message_action).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, layout.visibility)

        banner.checkForShowingMessageBanner(layout, metadata("""{"userMessages":[{"id":"m2","message":"Welcome"}]}"""))
        assertEquals(View.VISIBLE, layout.visibility)
        // Zero tolerance: after a closed banner the next message must be fully opaque.
        assertEquals(1f, layout.alpha, 0f)
    }

    @Test
    fun dailyLimitStartsAgainTheNextDay() {
        val layout = bannerLayout()
        val banner = banner()
        // maxPerDay 1 with no dates and no total limit.
        val daily = metadata("""{"userMessages":[{"id":"d","message":"Today's offer","maxPerDay":1}]}""")

        // The first showing uses up the one allowed for today, so the second check shows nothing.
        assertEquals("Today's offer", shown(banner, layout, daily))
        assertEquals(null, shown(banner, layout, daily))

        // Rewriting the stored last display time to a long-past day, in the written-out form used
        // under that key, makes the next check count as a new day.
        DJPreferenceManager(app).preferences().edit().putString("USER_MESSAGE_LAST_DISPLAY_TIME", "January 1, 2000").apply()
        assertEquals("Today's offer", shown(banner, layout, daily))
    }
}
