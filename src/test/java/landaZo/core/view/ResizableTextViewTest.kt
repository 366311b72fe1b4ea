/*
 * Lays out a ResizableTextView at full width in a Robolectric activity, binds a six-line text with
 * a limit of 4 twice, and idles the main looper after each bind. The result must be the first four
 * lines followed by "... Read more".
 */
package landaZo.core.view

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A comment's text as its row shows it, bound again as the list does after a change. */
@RunWith(RobolectricTestRunner::class)
class ResizableTextViewTest {

    @Test
    fun aCommentOfManyLinesIsCutAfterItsLastShownLine() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ResizableTextView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Binding twice, as a reused row is bound again, must neither cut the text further nor add
        // a second suffix.
        repeat(2) {
            view.setResizableText("One\nTwo\nThree\nFour\nFive\nSix", 4)
            // Runs any work queued on the main looper before the next bind or the assertion.
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("One\nTwo\nThree\nFour... Read more", view.text.toString())
    }
}
