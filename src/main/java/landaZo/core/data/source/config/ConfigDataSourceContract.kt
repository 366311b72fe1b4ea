/*
 * Pairs a local Config store with a remote fetch keyed by spot and post. The local store is empty
 * when getConfig returns null.
 */
package landaZo.core.data.source.config

import landaZo.core.domain.model.config.Config

internal interface ConfigDataSourceContract {

    interface Local {
        fun getConfig(): Config?
        fun saveConfig(config: Config)
        fun clearConfig()
    }

    interface Remote {
        suspend fun getConfig(spotId: String, postId: String): Config
    }
}
