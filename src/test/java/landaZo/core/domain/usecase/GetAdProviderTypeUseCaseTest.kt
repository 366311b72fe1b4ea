/*
 * Runs GetAdProviderTypeUseCase through a real GetConfigUseCase over a fixed config that enables
 * web ads and fills one AdsWebViewConfig slot. The AB test groups are swapped between calls:
 * ("12","A") with ("56","B") must give DFP, and ("56","A") alone must give WEB_VIEW_ADS.
 * Collaborators that this path must not touch are proxies that fail on any call.
 */
package landaZo.core.domain.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.repository.AbTestGroupsRepository
import landaZo.core.domain.repository.ConfigRepository
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Web ads only for a web ads test group that has its own entry in the config.
 */
class GetAdProviderTypeUseCaseTest {
    /**
     * Mutable so that each execute reads the latest list through the repository fake.
     */
    private var groups = listOf<AbTestData>()

    /**
     * Only the first AdsWebViewConfig slot has data (url "a"); the other three are null.
     */
    private val config = Config(
        mobileSdk = MobileSdk(
            isEnabled = true, configValidationTimeSeconds = 60, openWebWebsiteUrl = "", openWebPrivacyUrl = "",
            openWebTermsUrl = "", isSocialLoginEnabled = false, pubmaticConfig = PubmaticConfig("", "", 0),
            isWebAdsEnabled = true, adsWebViewConfig = AdsWebViewConfig(AdsWebViewData(url = "a"), null, null, null)
        ),
        lastRefreshedTime = 0
    )

    private val configRepository = object : ConfigRepository {
        override suspend fun getConfig(spotId: String, postId: String) = getExistConfig()
        override suspend fun fetchConfig(spotId: String, postId: String) = getExistConfig()
        override fun getExistConfig(): LandaZoResponse<Config> = LandaZoResponse.Success(config)
    }

    private val abTestGroupsRepository = object : AbTestGroupsRepository {
        override suspend fun getAbTestGroups(postId: String, abTestVersions: Set<AbTestVersionData>) = groups
        override fun saveAbTestVersions(abTestVersions: Set<AbTestVersionData>) = Unit
        override suspend fun updateAbTestGroup(abTestData: AbTestData) = Unit
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose handler throws on every method,
     * toString, equals and hashCode included; reified T gives the class at runtime, and Proxy
     * accepts only interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("unused") } as T

    @Test
    fun choosesWebAdsOnlyForAWebAdsGroupWithAnEntry() = runBlocking {
        val useCase = GetAdProviderTypeUseCase(
            abTestGroupsRepository,
            GetConfigUseCase(unused(), configRepository, unused(), abTestGroupsRepository, GetUserUseCase(unused()))
        )
        groups = listOf(AbTestData("12", "A"), AbTestData("56", "B"))
        assertEquals(AdProviderType.DFP, useCase.execute("post"))

        groups = listOf(AbTestData("56", "A"))
        // With "56" now in group "A" and "12" gone, the use case switches to web view ads.
        assertEquals(AdProviderType.WEB_VIEW_ADS, useCase.execute("post"))
    }
}
