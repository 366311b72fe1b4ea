/*
 * Builds a launch counter on one preferences file with an update manager that only counts calls,
 * and a prompt manager whose presenter only counts prompts. Each test then asserts on those two
 * counters. Campaigns ask at APP_LAUNCH after 2 launches and end relative to the system clock.
 */
package com.news.screens.util.appreviewprompt

import android.app.Activity
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.models.base.AppReviewPrompt.WhenToShowPrompt
import com.news.screens.util.AppLaunchHelper
import com.news.screens.util.AppUpdateManager
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Launches are counted and an update is told once per newer version; a review campaign asks once,
 * at its moment, after enough launches and before its end.
 */
@RunWith(RobolectricTestRunner::class)
class AppReviewPromptManagerTest {
    private val application = RuntimeEnvironment.getApplication()
    private val preferences = application.getSharedPreferences("launches", 0)
    private var updates = 0
    private val launches = AppLaunchHelper(preferences, object : AppUpdateManager {
        override fun onAppUpdate() {
            updates++
        }
    })
    private var prompts = 0
    private val manager = AppReviewPromptManager(application, preferences, launches, object : AppReviewPromptPresenter {
        override fun showReviewPrompt(activity: Activity) {
            prompts++
        }
    })
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * endsIn is added to the current system time; a negative value gives a campaign that has
     * already ended.
     */
    private fun campaign(id: String, endsIn: Long) = AppReviewPrompt().apply {
        this.id = id
        endDate = Date(System.currentTimeMillis() + endsIn)
        whenToShow = WhenToShowPrompt.APP_LAUNCH
        launchCount = 2
    }

    @Test
    fun aCampaignAsksOnceAtItsMomentAfterEnoughLaunchesUntilItEnds() {
        val running = campaign("spring", endsIn = 86_400_000L)
        launches.increment()
        manager.promptCheck(running, WhenToShowPrompt.APP_LAUNCH, activity)
        // One launch counted, below the launchCount of 2: no prompt.
        assertEquals(0, prompts)

        launches.increment()
        // Enough launches now, but EXIT_ARTICLE is not the campaign's moment, and the next
        // campaign ended a millisecond ago; neither prompts.
        manager.promptCheck(running, WhenToShowPrompt.EXIT_ARTICLE, activity)
        manager.promptCheck(campaign("ended", endsIn = -1L), WhenToShowPrompt.APP_LAUNCH, activity)
        assertEquals(0, prompts)

        manager.promptCheck(running, WhenToShowPrompt.APP_LAUNCH, activity)
        // Two matching checks give a single prompt: the campaign asks only once.
        manager.promptCheck(running, WhenToShowPrompt.APP_LAUNCH, activity)
        assertEquals(1, prompts)
    }

    @Test
    fun anUpdateIsToldOnceForEachNewerVersion() {
        launches.appVersionCode(3)
        // The first version seen counts as one update; the same version again and an older one do
        // not, and only 4, newer than 3, adds the second.
        launches.appVersionCode(3)
        launches.appVersionCode(2)
        assertEquals(1, updates)
        launches.appVersionCode(4)
        assertEquals(2, updates)
    }
}
