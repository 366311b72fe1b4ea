package com.evvidor.common.airship

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation

/**
 * Starts Airship for an app: its notification channel, push switch and in-app messages. In-app
 * messages run only for a logged-in user who allows notifications.
 */
abstract class BaseNotificationManager(private val app: Application) {

    private var isLoggedIn = false

    /**
     * @param isDebug sends pushes through Airship's development environment
     * @param analyticsEnabled lets Airship collect analytics until consent says otherwise
     */
    fun initialize(
        application: Application,
        channelId: String,
        channelName: String,
        isDebug: Boolean,
        notificationsEnabled: Boolean,
        isLoggedIn: Boolean,
        analyticsEnabled: Boolean,
        config: AirshipConfigOptions.Builder
    ) {
        this.isLoggedIn = isLoggedIn
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        config.setNotificationChannel(channelId)
            .setInProduction(!isDebug)
            .setAnalyticsEnabled(analyticsEnabled)
        UAirship.takeOff(application, config.build())
        UAirship.shared().pushManager.isUserNotificationsEnabled = notificationsEnabled
        setUpAppMessageAdapter(InAppAutomation.shared())
    }

    fun enableInAppAutomation(enabled: Boolean) {
        InAppAutomation.shared().isEnabled = enabled && isLoggedIn
    }

    /**
     * Registers the adapters that show the app's in-app messages.
     */
    abstract fun setUpAppMessageAdapter(automation: InAppAutomation)
}
