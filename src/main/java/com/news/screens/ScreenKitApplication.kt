package com.news.screens

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.util.AppLaunchHelper
import javax.inject.Inject
import timber.log.Timber

/**
 * The application of a ScreenKit app. The app builds its component (see [getScreenKitComponent]);
 * at start the application injects itself, counts the launch and tells the update manager when
 * the app runs in a newer version than before.
 */
abstract class ScreenKitApplication : Application(), HasScreenKitComponent {
    @Inject
    lateinit var appLaunchHelper: AppLaunchHelper

    /** Whether the theater may ask for a review on this launch; the theater clears it once asked. */
    var reviewPromptOnLaunch: Boolean = true

    override fun onCreate() {
        super.onCreate()
        screenKitComponent.inject(this)
        appLaunchHelper.increment()
        appLaunchHelper.appVersionCode(versionCode())
    }

    protected open fun versionCode(): Int = try {
        val info = packageManager.getPackageInfo(packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.w(e, "No package info")
        0
    }
}
