/*
 * Runs ConfigRepositoryImpl with an in-memory local source, a remote that counts its fetches and
 * stamps each config with the fake clock, and a ValidationTimeHandler that reads the same clock.
 * Validity is 60 seconds against a clock in milliseconds: at 59 000 the held config is still
 * served, and at 60 000 a second fetch happens, so reaching the limit exactly counts as expired.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.PubmaticConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The config is asked for once, then served from the device until its validity time has passed.
 */
class ConfigRepositoryTest {
    /**
     * The fake clock, read by the validation handler and by the remote when it sets
     * lastRefreshedTime.
     */
    private var now = 0L
    private var fetches = 0

    private val local = object : ConfigDataSourceContract.Local {
        // Empty until the repository saves its first fetched config.
        var held: Config? = null
        override fun getConfig() = held
        override fun saveConfig(config: Config) {
            held = config
        }
        override fun clearConfig() {
            held = null
        }
    }

    private val remote = object : ConfigDataSourceContract.Remote {
        override suspend fun getConfig(spotId: String, postId: String): Config {
            fetches++
            return Config(
                mobileSdk = MobileSdk(
                    isEnabled = true, configValidationTimeSeconds = 60, openWebWebsiteUrl = "", openWebPrivacyUrl = "",
                    openWebTermsUrl = "", isSocialLoginEnabled = false, pubmaticConfig = PubmaticConfig("", "", 0)
                ),
                lastRefreshedTime = now
            )
        }
    }

    @Test
    fun servesTheHeldConfigUntilItsValidityPasses() = runBlocking {
        val repository = ConfigRepositoryImpl(local, remote, ValidationTimeHandler { now })
        // Before any fetch the local source holds nothing, so getExistConfig answers Error.
        assertTrue(repository.getExistConfig() is LandaZoResponse.Error)

        // The first fetch happens at now = 0, so the held config has lastRefreshedTime 0.
        repository.getConfig("sp", "post")
        now = 59_000
        repository.getConfig("sp", "post")
        assertEquals(1, fetches)

        now = 60_000
        repository.getConfig("sp", "post")
        assertEquals(2, fetches)
        assertTrue(repository.getExistConfig() is LandaZoResponse.Success)
    }
}
