/*
 * Checks that an activity whose views went into the shared RecyclerView pool through
 * getSharedViewPool can be garbage collected once it is destroyed.
 */
package com.news.screens.util.extensions

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ViewExtensionsTest {

    @Test
    fun destroyedActivityWhosePoolHeldItsViewsIsCollected() {
        val activity = useSharedPoolAndDestroy()
        // System.gc() is only a request, so it is retried up to ten times while the reference is
        // still set.
        repeat(10) { if (activity.get() != null) System.gc() }
        assertNull(activity.get())
    }

    /**
     * A separate method, so no local in the test keeps the activity, its views or the holder
     * reachable during collection.
     */
    private fun useSharedPoolAndDestroy(): WeakReference<Activity> {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val view = View(controller.get())
        view.getSharedViewPool()!!.putRecycledView(object : RecyclerView.ViewHolder(View(controller.get())) {})
        controller.pause().stop().destroy()
        return WeakReference(controller.get())
    }
}
