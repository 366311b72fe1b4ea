/*
 * Forwards Firebase Cloud Messaging pushes and token refreshes to Airship, so Airship handles the
 * messages and keeps its push registration token current.
 */
package com.evvidor.galdevia.cyriria.airship

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class CyririaFirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext, newToken)
    }
}
