/*
 * Builds a developer settings screen in code: a category with entries that clear cached data,
 * clear read state, open the custom HTTP settings, and show a version label. Dependencies are
 * injected into a holder object in onCreate before the preference hierarchy is built, because
 * building it reads appConfig. Each clearing entry runs its open hook and then shows a restart
 * hint. Subclasses can add their own preferences in onCreatePreferences or call
 * addScreenKitSettings on another screen.
 */
package com.news.screens.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.readstate.ReadStateStore
import javax.inject.Inject
import okhttp3.Cache

open class SKAppSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Holds the injected fields that the protected getters below read. Reading one before
     * injection throws, because the fields are lateinit.
     */
    class Injected {
        @Inject lateinit var appConfig: SKAppConfig
        @Inject lateinit var persistenceManager: PersistenceManager
        @Inject lateinit var httpCache: Cache
        @Inject lateinit var readStateStore: ReadStateStore
    }

    private val injected = Injected()

    protected val appConfig: SKAppConfig
        get() = injected.appConfig

    protected val persistenceManager: PersistenceManager
        get() = injected.persistenceManager

    protected val httpCache: Cache
        get() = injected.httpCache

    protected val readStateStore: ReadStateStore
        get() = injected.readStateStore

    override fun onCreate(savedInstanceState: Bundle?) {
        (context?.applicationContext as? HasScreenKitComponent)?.screenKitComponent?.inject(injected)
        // Injection must come first, because the superclass onCreate builds the preferences, and
        // building them reads appConfig. If the application context lacks the component, nothing
        // is injected.
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        // Reuses a screen that is already set, for example by a subclass, so its preferences are
        // kept and the developer entries are added after them.
        val screen = preferenceScreen ?: preferenceManager.createPreferenceScreen(context)

        if (appConfig.showSKDeveloperSettings) {
            addScreenKitSettings(screen)
        }

        preferenceScreen = screen
    }

    /**
     * Adds the category to the given screen first, then its four entries in order.
     */
    protected fun addScreenKitSettings(screen: PreferenceScreen) {
        val context = screen.preferenceManager.context

        // ScreenKit sub-heading
        PreferenceCategory(context).apply {
            title = getString(R.string.sk_settings_developer_category_title)
            screen.addPreference(this)

            // Clear cache
            Preference(context).apply {
                title = getString(R.string.sk_settings_clear_cache_title)
                summary = getString(R.string.sk_settings_clear_cache_summary)
                isPersistent = false
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    onClearCache()
                    // Shown after the hook returns, whether or not an override cleared anything.
                    suggestRestart()
                    true
                }
                addPreference(this)
            }

            // Clear user data
            Preference(context).apply {
                title = getString(R.string.sk_settings_clear_user_data_title)
                summary = getString(R.string.sk_settings_clear_user_data_summary)
                isPersistent = false
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    onClearUserData()
                    suggestRestart()
                    true
                }
                addPreference(this)
            }

            // Custom HTTP settings
            Preference(context).apply {
                title = getString(R.string.sk_settings_custom_http_settings_title)
                summary = getString(R.string.sk_settings_custom_http_settings_summary)
                isPersistent = false
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    // Uses the same container as this fragment, whose id stays the same when the
                    // activity is recreated. The back stack entry lets Back remove the
                    // added fragment.
                    parentFragmentManager.beginTransaction()
                        .add(id, CustomHttpSettingsFragment())
                        .addToBackStack(null)
                        .commit()
                    // Returning true marks the click as handled.
                    true
                }
                addPreference(this)
            }

            // SKVersion
            Preference(context).apply {
                title = getString(R.string.sk_settings_sk_version_title)
                // The version label is a fixed string, not read at run time.
                summary = "24.1.1"
                isPersistent = false
                // The entry is for display only and can't be clicked.
                isSelectable = false
                addPreference(this)
            }
        }
    }

    /**
     * Clears three stores in turn: the OkHttp response cache, then persisted content, then cached
     * files. An override that skips super clears none of them.
     */
    protected open fun onClearCache() {
        // 1. Clear response cache
        httpCache.evictAll()

        // 2. Clear persisted contents
        persistenceManager.removeAllPersistedContent()

        // 3. Delete cached files
        persistenceManager.removeAllCachedFiles()
    }

    protected open fun onClearUserData() {
        // Only the read state is cleared here.
        readStateStore.clear()
    }

    protected open fun suggestRestart() {
        Toast.makeText(context, R.string.sk_settings_restart_msg, Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the root view a new id each time it is created; generateViewId returns ids that
        // don't clash with resource ids.
        super.onViewCreated(view, savedInstanceState)

        // For transactions like 'addToBackStack'
        view.id = View.generateViewId()
    }
}
