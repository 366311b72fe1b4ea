/*
 * Exercises SourcePointConsentManager with every vendor switch replaced by a recorder and the
 * listener's callbacks counted. Consent answers and errors are fed straight into the manager's
 * LocalClient, so no real consent message is needed. Before the manager is built, a do-nothing
 * injector is installed, so the injection calls that the manager or other classes make have no
 * effect. Each test then checks which vendors were switched on or off, how often the libraries
 * were set up, and whether the consent views follow the current screen after a recreate.
 */
package com.evvidor.common.consent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.evvidor.common.comment.ui.LandaZoCommentActivity
import com.evvidor.common.consent.helper.LibraryHelper
import com.evvidor.common.di.DependencyInjectorHolder
import com.evvidor.common.di.LibraryInjector
import com.evvidor.common.podcast.ReadToMeFeedBackFrame
import com.evvidor.common.storage.DJPreferenceManager
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import com.sourcepoint.cmplibrary.model.exposed.SPCCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The consent flow at start: whatever the consent service answers, the app's libraries are set up
 * once and each vendor runs only with the consent that the reader's regime asks for.
 */
@RunWith(RobolectricTestRunner::class)
class SourcePointConsentManagerTest {
    /**
     * Overrides the four vendor switches so that no vendor SDK starts, recording the last consent
     * value per vendor key. awaitVendors treats the "adobe" key as the sign that switching has
     * happened.
     */
    private class Vendors(app: Application) : LibraryHelper(app) {
        val switched = mutableMapOf<String, Boolean>()
        override fun enableFirebaseAnalytics(hasConsent: Boolean, context: Context) { switched["firebase"] = hasConsent }
        override fun enableComscore(hasConsent: Boolean) { switched["comscore"] = hasConsent }
        override fun enableAppsFlyer(hasConsent: Boolean, context: Context) { switched["appsflyer"] = hasConsent }
        override fun enableAdobe(hasConsent: Boolean, activity: Activity) { switched["adobe"] = hasConsent }
    }

    /**
     * Counts setup and error callbacks. The tests expect one setup even after an error or a
     * repeated consent.
     */
    private class Listener : SourcePointConsentManager.OnConsentDataListener {
        var setUps = 0
        var errors = 0
        override fun initConsentLibrary() { setUps++ }
        override fun onError(error: Throwable) { errors++ }
    }

    /**
     * JUnit builds a new instance per test, so these recorders and counters start empty each time.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val vendors = Vendors(app)
    private val listener = Listener()
    private lateinit var manager: SourcePointConsentManager

    @Before
    fun start() {
        DependencyInjectorHolder.injector = object : LibraryInjector {
            override fun inject(sourcePointConsentManager: SourcePointConsentManager) {}
            override fun inject(viewHolder: ReadToMeFeedBackFrame.ViewHolder) {}
            override fun inject(djPreferenceManager: DJPreferenceManager) {}
            override fun inject(landaZoCommentActivity: LandaZoCommentActivity) {}
        }
        // The manager gets the recording vendors and the test application. The two trailing
        // strings are passed as they stand.
        manager = SourcePointConsentManager(SpConfig(1, 2, "reader.app", CampaignsEnv.PUBLIC,
            MessageLanguage.ENGLISH, 3000, emptyList()), vendors, app, "pm-gdpr", "pm-ccpa")
        // An initial init with a throwaway activity, so the manager has a screen and listener
        // before any test feeds it consent.
        manager.init(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), listener)
    }

    /** Runs the main looper until the vendors have been switched (consent is stored off it). */
    private fun awaitVendors() {
        // Caps the wait at ten seconds. Idling the main looper runs posted work, and the sleep
        // gives off-main-thread consent storage time to finish.
        val end = System.currentTimeMillis() + 10_000
        while (!vendors.switched.containsKey("adobe") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the vendors were switched", vendors.switched.containsKey("adobe"))
    }

    @Test
    fun euAndCalifornianConsentSwitchesEachVendorByItsGrants() {
        val consent = SPConsents(
            SPGDPRConsent(GDPRConsent(true, emptyMap(), mapOf(
                "5f4e1dcb3718f26e76a1344e" to GDPRPurposeGrants(false),
                "5ed7a9a9e0e22001da9d52ad" to GDPRPurposeGrants(true),
                "5eff43367867640481b0429a" to GDPRPurposeGrants(true)))),
            SPCCPAConsent(CCPAConsent("1YYN", listOf("6228bc05dbc831045609eae6"))))
        // Feeds a consent that has both a GDPR and a CCPA part. The expected map below is how the
        // manager turns these grants into the four vendor switches.
        manager.LocalClient().onConsentReady(consent)
        awaitVendors()

        assertTrue(manager.consentRepository.isEUUser())
        assertTrue(manager.consentRepository.isCaliforniaUser())
        assertEquals(mapOf("firebase" to false, "adobe" to true, "comscore" to false, "appsflyer" to true), vendors.switched)

        // Clearing before the repeat makes awaitVendors wait for a fresh switch. The vendors are
        // switched again, but the libraries stay set up once.
        vendors.switched.clear()
        manager.LocalClient().onConsentReady(consent)
        awaitVendors()
        assertEquals("the libraries are set up once", 1, listener.setUps)
    }

    @Test
    fun aConsentErrorStartsTheLibrariesWithNoVendorSwitchedOn() {
        // An error instead of consent must still set up the libraries once, with neither regime
        // recorded and every vendor switched off.
        manager.LocalClient().onError(IllegalStateException("the consent message did not load"))
        awaitVendors()

        assertEquals(1, listener.errors)
        assertEquals(1, listener.setUps)
        assertFalse(manager.consentRepository.isEUUser())
        assertFalse(manager.consentRepository.isCaliforniaUser())
        assertTrue(vendors.switched.values.none { it })
    }

    @Test
    fun aRecreatedScreenShowsTheConsentViewsOnItselfAndClosesThoseOfTheOldOne() {
        // A separate screen whose recreate leaves the manager pointing at an old activity unless
        // init is called again.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        manager.init(screen.get(), listener)
        manager.manageConsent()
        shadowOf(Looper.getMainLooper()).idle()
        // The privacy manager dialog shown on the first instance of the screen.
        val old = ShadowDialog.getLatestDialog()

        screen.recreate()
        manager.init(screen.get(), listener)
        manager.manageConsent()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse("the old screen's privacy manager is closed", old.isShowing)
        // The newest dialog's base context must be the recreated activity. The cast unwraps the
        // themed wrapper around the dialog's context.
        assertSame(screen.get(), (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }
}
