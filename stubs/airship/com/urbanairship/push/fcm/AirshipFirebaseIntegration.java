// Stand-in for Urban Airship's AirshipFirebaseIntegration (called members only). Airship would
// register the FCM token with its server and show the pushes that server sends; no Airship server
// can be reached here, so the token is only kept and no message carries an Airship push.
package com.urbanairship.push.fcm;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public final class AirshipFirebaseIntegration {
    private static final String PREFERENCES = "com.urbanairship.push.fcm";

    private AirshipFirebaseIntegration() { }

    public static void processNewToken(Context context, String token) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
        Log.d("AirshipFirebase", "Not an Airship push, left to the app: " + message.getData().keySet());
    }
}
