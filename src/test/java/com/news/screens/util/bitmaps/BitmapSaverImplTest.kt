package com.news.screens.util.bitmaps

import android.graphics.Bitmap
import com.news.screens.util.versions.VersionChecker
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An image to share (a quote card, an article's thumbnail) is written under the app's files and
 * handed out through the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
class BitmapSaverImplTest {
    @Test
    fun aSavedImageIsHandedOutThroughTheAppsFileProvider() {
        val context = RuntimeEnvironment.getApplication()
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

        val uri = runBlocking { BitmapSaverImpl(VersionChecker()).save(context, bitmap, "images", BitmapSaver.Type.PNG) }!!

        assertEquals(context.packageName + ".fileprovider", uri.authority)
        assertTrue(File(File(context.filesDir, "images"), uri.lastPathSegment!!).length() > 0)
    }
}
