/*
 * Configures push notifications and in-app messages through Airship and Firebase Cloud Messaging.
 * initialize first resets the Firebase token while a stored flag is unset. It then hands the
 * Airship config, channel details, notification consent and login state to the base initialize.
 * Next it registers a Save action button and observes consent on the main thread to keep push and
 * in-app automation in step. The login state comes from the Injected holder, which the init block
 * fills.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.evvidor.common.airship.BaseNotificationManager
import com.evvidor.common.storage.DJPreferenceManager
import com.evvidor.galdevia.cyriria.CyririaApp
import com.evvidor.galdevia.cyriria.R
import com.evvidor.galdevia.cyriria.airship.CyririaAppMessageAdapter
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import com.urbanairship.push.notifications.NotificationActionButton
import com.urbanairship.push.notifications.NotificationActionButtonGroup
import javax.inject.Inject

class CyririaANotificationsManager @Inject constructor(
        private val application: Application,
        private val consentManager: CyririaSourcePointConsentManager,
) : BaseNotificationManager(application) {

    /**
     * Dagger fills this holder's userManager in the init block below, and initialize and the
     * consent observer read it.
     */
    private val injected = Injected()

    /**
     * The application context must be a CyririaApp or this cast throws. userManager is usable only
     * after this runs.
     */
    init {
        (application.applicationContext as CyririaApp).cyririaComponent().inject(injected)
    }

    fun initialize() {
        // The flag is set right away rather than in the success listener. So the reset runs only
        // while it reads false, and a failed token fetch is not repeated on later launches.
        if (!DJPreferenceManager(application).getBoolean(RECONNECT_FIREBASE)) {
            FirebaseMessaging.getInstance().deleteToken()
            // The token fetched after deleteToken is passed to Airship only when the task
            // succeeds.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                AirshipFirebaseIntegration.processNewToken(application, it)
            }
            DJPreferenceManager(application).putBoolean(RECONNECT_FIREBASE, true)
        }

        // run returns the Builder itself via this, so initialize receives the builder, not built
        // options.
        val config = AirshipConfigOptions.Builder().run {
            setAppKey("YOUR_AIRSHIP_APP_KEY")
            setAppSecret("YOUR_AIRSHIP_APP_SECRET")
            setNotificationIcon(R.drawable.ic_notifications)
            setNotificationAccentColor(ContextCompat.getColor(application, R.color.cyririaThemeColor))

            this
        }
        initialize(
                application,
                application.resources.getString(R.string.default_notifications_channel_id),
                application.resources.getString(R.string.default_notifications_channel_name),
                false,
                consentManager.consentRepository.areNotificationsEnable(),
                injected.userManager.isLoggedIn(),
                true,
                config
        )

        // At startup in-app automation follows notification consent alone, while the observer
        // below also requires login.
        enableInAppAutomation(consentManager.consentRepository.areNotificationsEnable())

        val airship = UAirship.shared()
        // A push that names this category shows one Save button with id SAVE_BTN_ID. A tap on it
        // does not bring the app forward.
        airship.pushManager.addNotificationActionButtonGroup(
                UA_CYRIRIA_SAVE_CATEGORY,
                NotificationActionButtonGroup.Builder()
                        .addNotificationActionButton(
                                NotificationActionButton.Builder(SAVE_BTN_ID)
                                        .setLabel(R.string.action_save)
                                        .setIcon(R.drawable.ic_bookmark_saved_white)
                                        .setPerformsInForeground(false)
                                        .build()
                        )
                        .build()
        )

        // Observe Consent rejection and enable/disable Notifications
        val airship1 = UAirship.shared()
        // LiveData.observeForever must be called on the main thread. If consentManagerViewModel is
        // null when this runs, no observer is registered.
        Handler(Looper.getMainLooper()).post {
            consentManager.consentManagerViewModel?.areNotificationEnable()?.observeForever { enabled ->
                airship1.pushManager.setUserNotificationsEnabled(enabled!!)
                // In-app messages need both consent and login, so consent true with a logged-out
                // user leaves them disabled.
                InAppAutomation.shared().setEnabled(enabled && injected.userManager.isLoggedIn())
            }
        }
    }

    override fun setUpAppMessageAdapter(automation: InAppAutomation) {
        // Only messages of the "modal" display type are rendered with CyririaAppMessageAdapter.
        automation.inAppMessageManager.setAdapterFactory("modal"
        ) { message ->
            CyririaAppMessageAdapter(message)
        }
    }

    class Injected {
        @Inject
        lateinit var userManager: CyririaUserManager
    }

    /**
     * SAVE_BTN_ID and UA_CYRIRIA_SAVE_CATEGORY are the ids the button group is registered under.
     * RECONNECT_FIREBASE is the preference key for the one-time token reset.
     */
    companion object {
        const val TAG = "CyririaAirshipReceiver"
        const val SAVE_BTN_ID = "cyriria_article_save"
        const val RECONNECT_FIREBASE = "reconnect_firebase"
        const val UA_CYRIRIA_SAVE_CATEGORY = "Cyriria Save"
    }
}
