/*
 * Supports the notification permission flow. It registers a launcher that passes the grant result
 * to a callback, checks whether notifications are enabled, and decides when to send the user to
 * system settings instead of asking again.
 */
package com.evvidor.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

object PermissionUtils {

    /**
     * Must be registered before the activity reaches STARTED. The callback receives true when the
     * permission was granted.
     */
    fun createRequestPermissionLauncher(
        activity: ComponentActivity,
        requestCallback: (Boolean) -> Void?
    ): ActivityResultLauncher<String> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { requestCallback(it) }


    /**
     * Below API 33 the settings check relies on this value alone. From API 33 it uses the missing
     * rationale instead, which is also false before the first request.
     */
    fun isGrantedNotificationPermission(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    // Below API 33 there is no runtime notification permission, so only the notification setting is checked.
    fun shouldNavigateToSettingScreen(activity: Activity): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && !isGrantedNotificationPermission(activity)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
}
