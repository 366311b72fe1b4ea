// Stand-in for Urban Airship's AirshipFirebaseIntegration (called members only). Airship would
// register the FCM token with its server; none can be reached here, so the token is only kept.
package com.urbanairship.push.fcm;

import android.content.Context;

public final class AirshipFirebaseIntegration {
    private static final String PREFERENCES = "com.urbanairship.push.fcm";

    private AirshipFirebaseIntegration() { }

    public static void processNewToken(Context context, String token) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }
}
