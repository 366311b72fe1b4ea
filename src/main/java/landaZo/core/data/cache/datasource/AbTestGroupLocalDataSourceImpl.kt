/*
 * Saves A/B test groups and versions in the shared preferences as JSON strings written by Gson,
 * and reads them back. On read, a missing value or one that fails to parse becomes an empty
 * collection, so callers never get null.
 */
package landaZo.core.data.cache.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData

internal class AbTestGroupLocalDataSourceImpl @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AbTestGroupContract.Local {
    private val gson = Gson()

    override fun getAbTestGroups(): List<AbTestData> = sharedPreferencesProvider.abTestGroups?.let {
        // The anonymous TypeToken keeps the element type at runtime; with a raw List type, Gson
        // would parse each element into a map instead of AbTestData.
        runCatching { gson.fromJson<List<AbTestData>>(it, object : TypeToken<List<AbTestData>>() {}.type) }.getOrNull()
    }.orEmpty()

    /**
     * Replaces the whole stored list; earlier groups are not merged in.
     */
    override fun saveAbTestGroups(abTestGroups: List<AbTestData>) =
        sharedPreferencesProvider.saveAbTestGroups(gson.toJson(abTestGroups))

    override fun getAbTestVersions(): Set<AbTestVersionData> = sharedPreferencesProvider.abTestVersions?.let {
        // runCatching turns a parse failure into an empty set instead of an exception; the bad
        // stored string is left in place until the next save.
        runCatching { gson.fromJson<Set<AbTestVersionData>>(it, object : TypeToken<Set<AbTestVersionData>>() {}.type) }.getOrNull()
    }.orEmpty()

    override fun saveAbTestVersions(abTestVersions: Set<AbTestVersionData>) =
        sharedPreferencesProvider.saveAbTestVersions(gson.toJson(abTestVersions))
}
