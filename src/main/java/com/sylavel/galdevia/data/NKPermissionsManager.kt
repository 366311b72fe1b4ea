/*
 * Wraps RxPermissions so that a FragmentActivity can handle runtime permissions as Observables.
 * One ensure runs a caller's Observable only when the permission is granted and maps a denial to
 * an error. The other ensure exposes the library's transformer directly. The remaining methods
 * check a permission synchronously or request several at once. Each call creates a new
 * RxPermissions for the given activity.
 */
package com.sylavel.galdevia.data

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * @deprecated Since v0.19.25
 */
@Deprecated("Since v0.19.25", ReplaceWith("Context.runWithPermissions from [quickPermissions](https://github.com/QuickPermissions/QuickPermissions-Kotlin)"))
open class NKPermissionsManager {

    fun <T> ensure(activity: FragmentActivity, observable: Observable<T>, permission: String): Observable<T> {
        val permissions = RxPermissions(activity)
        // The single item from Observable.just(1) only triggers the request, and the ensure
        // transformer turns it into true or false for this permission.
        return Observable.just(1).compose(permissions.ensure(permission))
                .flatMap { granted ->
                    if (granted) {
                        // On a grant, the caller's observable replaces the trigger, so its own
                        // emissions and errors pass through unchanged.
                        observable
                    } else {
                        // Denied: report whether the system dialog can still be shown
                        permissions.shouldShowRequestPermissionRationale(activity, permission)
                                .flatMap { shouldShowRationale ->
                                    if (shouldShowRationale) {
                                        // A true rationale means the user can still be asked
                                        // again, so this case is reported as a plain
                                        // SecurityException.
                                        Observable.error<T>(SecurityException("Requested permission $permission denied"))
                                    } else {
                                        // A false rationale after a denial gets its own exception
                                        // type, so callers can tell it apart from a plain denial.
                                        Observable.error<T>(PermissionDialogHiddenException())
                                    }
                                }
                    }
                }
    }

    fun <T> ensure(activity: FragmentActivity, permission: String): ObservableTransformer<T, Boolean> =
            RxPermissions(activity).ensure(permission)

    /**
     * Check if specified permission is granted.
     *
     * @param activity active Activity
     * @param permission permission name which needs to be checked
     *
     * @return Boolean: true - if permission already granted, false - if permission is missing
     */
    @Deprecated("Since v0.19.25", ReplaceWith("Context.checkSelfPermissionGranted extension"))
    fun isGranted(activity: FragmentActivity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Emits a single boolean, true only when every listed permission is granted.
     */
    fun requestPermissions(activity: FragmentActivity, vararg permissions: String): Observable<Boolean> =
            RxPermissions(activity).request(*permissions)
}
