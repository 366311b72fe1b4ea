/*
 * Wires a text-scale preference and its cycler from the app's modules over a dedicated preferences
 * file. It subscribes one TextView with a 20 px base size and taps the cycler. The main looper
 * runs after each tap so the new scale reaches the view before the size is checked.
 */
package com.news.screens.ui.tools

import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import com.news.screens.di.app.PreferenceModule
import com.news.screens.di.app.SKUtilsModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The text-scale menu item: each tap steps the user's scale, and every text view the screen
 * subscribed follows it until the screen's views are destroyed.
 */
@RunWith(RobolectricTestRunner::class)
class TextScaleTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun subscribedViewsFollowTheScaleTheMenuStepsThrough() {
        val module = SKUtilsModule()
        val preference = module.provideTextScale(PreferenceModule().provideRxSharedPreferences(context.getSharedPreferences("scale", 0)))
        val cycler = module.provideTextScaleCycler(preference)
        val scale = TextScale().apply { textScale = preference }
        val view = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f) }
        fun tap() = cycler.call().also { shadowOf(Looper.getMainLooper()).idle() }

        scale.initView(emptyMap())
        scale.subscribe(view, emptyMap())
        assertEquals(20f, view.textSize, 0.01f)

        tap()
        // One step from the base: 20 px times 1.15 gives 23 px.
        assertEquals(23f, view.textSize, 0.01f)
        tap()
        tap()
        // After three taps in all, the size is back at the 20 px base.
        assertEquals(20f, view.textSize, 0.01f)

        // After onDestroyView the view stops following: a further tap leaves it at 20 px.
        scale.onDestroyView()
        tap()
        assertEquals(20f, view.textSize, 0.01f)
    }
}
