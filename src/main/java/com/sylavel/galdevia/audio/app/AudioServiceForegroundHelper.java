/*
 * Calls Service.startForeground with a foreground service type, using the overload that exists
 * from API level 29.
 */
package com.sylavel.galdevia.audio.app;

import android.app.Notification;

public final class AudioServiceForegroundHelper {
    public static void startForeground(AudioService service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
