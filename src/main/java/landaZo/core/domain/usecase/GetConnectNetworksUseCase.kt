/*
 * Returns the connect networks from the config that is already loaded, dropping social login
 * networks unless the mobileSdk flag is true. A config Error is passed on as a new Error.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.repository.ConfigRepository

internal class GetConnectNetworksUseCase @Inject constructor(
    private val config: ConfigRepository,
) {

    fun execute(): LandaZoResponse<List<LandaZoConnect>> {
        val configResponse = config.getExistConfig()
        return when (configResponse) {
            is LandaZoResponse.Success -> {
                val connectNetworks = configResponse.data.init?.connectNetworks
                // A null mobileSdk block or a null flag both count as disabled.
                val isSocialLoginEnabled = configResponse.data.mobileSdk?.isSocialLoginEnabled == true
                LandaZoResponse.Success(filterConnectNetworks(connectNetworks, isSocialLoginEnabled))
            }
            is LandaZoResponse.Error -> {
                LandaZoResponse.Error(configResponse.error)
            }
        }
    }

    private fun filterConnectNetworks(
        connectNetworks: List<LandaZoConnect>?,
        isSocialLoginEnabled: Boolean,
    ) = arrayListOf<LandaZoConnect>().apply {
        // A null list gives an empty result, and kept networks stay in their original order.
        connectNetworks?.forEach { connectNetwork ->
            if (isSocialLoginConnect(connectNetwork) && !isSocialLoginEnabled) {
                // hide social networks if social login feature is disabled
            } else {
                add(connectNetwork)
            }
        }
    }

    // the first three connect types are the social login networks
    private fun isSocialLoginConnect(connectNetwork: LandaZoConnect): Boolean =
        when (connectNetwork.type.ordinal) {
            // The check uses the enum ordinal, so reordering the type's entries changes which
            // networks are hidden: with the flag off, ordinal 1 is dropped and ordinal 3 is kept.
            0, 1, 2 -> true
            else -> false
        }
}
