package landaZo.core.data.cache.datasource

import javax.inject.Inject
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.config.Config

/**
 * The config is kept in memory and as JSON in the preferences, so a restarted app has it before
 * the first fetch. Its language becomes the SDK screens' language.
 */
internal class ConfigLocalDataSourceImpl @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : ConfigDataSourceContract.Local {
    @Volatile
    private var config: Config? = null

    override fun getConfig(): Config? = config ?: sharedPreferencesProvider.config?.let {
        runCatching { Config.fromJson(it) }.getOrNull()
    }?.also { config = it }

    override fun saveConfig(config: Config) {
        this.config = config
        sharedPreferencesProvider.saveConfig(config.toJson())
        (config.mobileSdk?.locale ?: config.init?.mainLanguage)?.let { sharedPreferencesProvider.saveAppLanguage(it) }
    }

    override fun clearConfig() {
        config = null
        sharedPreferencesProvider.removeConfig()
    }
}
