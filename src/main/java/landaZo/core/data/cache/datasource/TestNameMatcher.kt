/*
 * Predicate that accepts an AbTestData when its testName equals the captured one; group is
 * ignored.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.domain.model.AbTestData

private class TestNameMatcher(private val abTestData: AbTestData) : (AbTestData) -> Boolean {
    override operator fun invoke(testData: AbTestData): Boolean = matchesTestName(testData)
    private fun matchesTestName(testData: AbTestData): Boolean = testData.testName == abTestData.testName
}
