/*
 * Holds the ad provider type for the settings screen and reloads it after the user picks an A/B
 * test group. Both public functions run their work through the base class's execute and publish to
 * a private MutableLiveData, which observers read as adProviderTypeLiveData. Nothing is emitted
 * until one of them has run.
 */
package landaZo.core.presentation.flow.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.UpdateAbTestGroupUseCase
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.presentation.base.BaseViewModel

/**
 * Shows which ads the user's A/B group gets, and moves the user to another group.
 */
internal class SettingsViewModel @Inject constructor(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    resourceProvider: ResourceProvider,
    getConfigUseCase: GetConfigUseCase,
    private val getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    private val updateAbTestGroupUseCase: UpdateAbTestGroupUseCase
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    /**
     * postValue allows setting from the block passed to execute; if two values post before the
     * main thread handles them, observers see only the last.
     */
    private val adProviderType = MutableLiveData<AdProviderType>()
    val adProviderTypeLiveData: LiveData<AdProviderType> = adProviderType

    fun loadAdProviderType() {
        execute({ adProviderType.postValue(getAdProviderTypeUseCase.execute(currentPostId)) })
    }

    fun onAbTestGroupSelected(testName: String, group: String) {
        execute({
            // The group is saved before the ad type is looked up again, so the posted value
            // reflects the change; if this call throws, the line below never runs and observers
            // keep the old value.
            updateAbTestGroupUseCase.execute(AbTestData(testName, group))
            adProviderType.postValue(getAdProviderTypeUseCase.execute(currentPostId))
        })
    }
}
