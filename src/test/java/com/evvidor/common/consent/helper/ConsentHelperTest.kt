/*
 * Checks how the CCPA and GDPR consent helpers fill grantsMap, a map from vendor id to granted,
 * from the consent objects and the region flags stored in a ConsentRepository. Each test sets the
 * region flag on the repository before every update call and applies the same consent twice, once
 * for each value of the flag, reading grantsMap after each update.
 */
package com.evvidor.common.consent.helper

import com.evvidor.common.storage.ConsentRepository
import com.sourcepoint.cmplibrary.model.exposed.CCPAConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Which vendors run after the user's privacy choices: only the regime that applies to the user
 * can deny one.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentHelperTest {
    private lateinit var repository: ConsentRepository

    @Before
    fun setUp() {
        // A real repository over the Robolectric application, shared by both helpers in a test, so
        // the region flag set here is the one the helper's update sees.
        repository = ConsentRepository(RuntimeEnvironment.getApplication())
    }

    @Test
    fun ccpaRejectionsCountOnlyForCalifornianUsers() {
        // Only COMSCORE is in the rejected list, which is why APPSFLYER is expected to stay
        // granted below.
        val rejected = CCPAConsent("1YYN", listOf(COMSCORE))
        val helper = CCPAConsentHelper(repository)

        repository.updateCaliforniaUser(false)
        helper.updateCCPAConsent(rejected)
        // For a user outside California the rejection is ignored, so every vendor in the map comes
        // back granted.
        assertTrue(helper.grantsMap.values.all { it })

        repository.updateCaliforniaUser(true)
        helper.updateCCPAConsent(rejected)
        assertEquals(false, helper.grantsMap[COMSCORE])
        assertEquals(true, helper.grantsMap[APPSFLYER])
    }

    @Test
    fun gdprGrantsCountOnlyForEuUsers() {
        // FIREBASE_ANALYTICS is refused and ADOBE granted, while COMSCORE_GDPR has no entry in the
        // grants at all.
        val grants = GDPRConsent(true, emptyMap(), mapOf(
            FIREBASE_ANALYTICS to GDPRPurposeGrants(false),
            ADOBE to GDPRPurposeGrants(true)))
        val helper = GDPRConsentHelper(repository)

        repository.updateEUUser(true)
        helper.updateGDPRConsent(grants)
        assertEquals(false, helper.grantsMap[FIREBASE_ANALYTICS])
        assertEquals(true, helper.grantsMap[ADOBE])
        assertEquals("a vendor the user was not asked about stays denied", false, helper.grantsMap[COMSCORE_GDPR])

        repository.updateEUUser(false)
        helper.updateGDPRConsent(grants)
        // Outside the EU the refused vendor and the vendor not asked about both come back granted.
        assertTrue(helper.grantsMap.values.all { it })
    }

    private companion object {
        const val COMSCORE = "6228bc05dbc831045609eae6"
        const val APPSFLYER = "60624069a2c2a02f017e4de4"
        const val FIREBASE_ANALYTICS = "5f4e1dcb3718f26e76a1344e"
        const val ADOBE = "5ed7a9a9e0e22001da9d52ad"
        const val COMSCORE_GDPR = "5eff43367867640481b0429a"
    }
}
