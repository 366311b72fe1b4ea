// Stand-in for QuickPermissions-Kotlin in this build: runs the callback when the permissions are
// granted, asking for them first through the activity's result registry. When they are refused, the
// options' permanentDeniedMethod runs if the system will not ask again, else permissionsDeniedMethod.
// A context that is no ComponentActivity can't ask, so it counts as refused.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import java.util.concurrent.atomic.AtomicInteger

private val requestKeys = AtomicInteger()

fun Context.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> Unit
) {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
        return
    }
    val activity = this as? ComponentActivity ?: run {
        options.permissionsDeniedMethod?.invoke()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "quick_permissions_" + requestKeys.incrementAndGet(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        launcher?.unregister()
        when {
            permissions.all { results[it] == true } -> callback()
            permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                options.permanentDeniedMethod?.invoke()
            else -> options.permissionsDeniedMethod?.invoke()
        }
    }
    launcher.launch(arrayOf(*permissions))
}
