package landaZo.core.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.source.preferences.SharedPreferencesProvider

object LocaleManager {
    const val GLOBAL_HEBREW_CODE = "he"
    const val ANDROID_HEBREW_CODE = "iw"

    private fun resolveLocale(sharedPreferencesManager: SharedPreferencesProvider?): Locale? {
        val language = sharedPreferencesManager?.appLanguage
        // Only the language changes; the device country is kept, so "fr" on a US device gives
        // fr_US.
        return language?.let { Locale(it, Locale.getDefault().country ?: "") }
    }

    private fun applyLocale(context: Context?, locale: Locale) {
        // Changes the process-wide default, which also affects String.format and date formatting.
        Locale.setDefault(locale)
        context?.resources?.let {
            val config: Configuration? = it.configuration
            // Mutates the Resources configuration in place; updateConfiguration below is what
            // makes resources reload with it.
            config?.setLocale(locale)
        }
        @Suppress("DEPRECATION")
        context?.resources?.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }

    /**
     * Returns a context configured with the app language stored in preferences,
     * or the given context if no language is stored.
     */
    fun setApplicationLocale(appContext: Context): Context {
        var context = appContext
        val locale = resolveLocale(SharedPreferencesManager.getInstance(appContext))
        if (locale != null) {
            Locale.setDefault(locale)
            // Works on a copy so appContext's own resources are untouched; only the returned
            // context uses the new locale.
            val configuration = Configuration(appContext.resources.configuration)
            configuration.setLocale(locale)
            context = appContext.createConfigurationContext(configuration)
        }
        return context
    }

    /**
     * Applies the app language stored in preferences to the given context.
     * If no language is stored, resolveLocale() will return null and the OS default language will be used.
     */
    fun setScreenLocaleFromConfig(context: Context?): Context? {
        // A null context returns null without reading preferences.
        context?: return null

        SharedPreferencesManager.getInstance(context)?.let {prefs: SharedPreferencesProvider ->
            resolveLocale(prefs)?.let {locale: Locale ->
                applyLocale(context, locale)
            }
        }
        return context
    }
}
