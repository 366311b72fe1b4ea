/*
 * Creates view models from a map of providers keyed by view model class, so it can serve as the
 * ViewModelProvider.Factory.
 */
package landaZo.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Reusable

import javax.inject.Inject
import javax.inject.Provider

@Reusable
class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        var creator = creators[modelClass]
        if (creator == null) {
            // If there is no exact key, the first registered class that the requested class is
            // assignable from is used, so a request for a supertype is served by a registered
            // subtype.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // A null from the provider becomes a NullPointerException, which, like any exception
        // thrown by the provider, is rethrown wrapped in a RuntimeException.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as?  T ?: throw  NullPointerException("null cannot be cast to non-null type T")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
