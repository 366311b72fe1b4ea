package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

/**
 * Interface for classes implementing the ability to save [Bitmap] images
 * to files, returning [Uri] references to those images, so they can be accessed and shared.
 *
 */
interface BitmapSaver {

    /**
     * Each constant's lowercased name becomes the saved file's extension, so JPG gives ".jpg".
     * Renaming a constant changes the extension of every file saved with it.
     */
    enum class Type {
        JPG,
        PNG
    }

    /**
     * Save the given [bitmap] to a file in [dirName],
     * which is used as the "filename" of the folder to save the file within,
     * and return the [Uri] to the file.
     * The type can be "JPG" or "PNG", and will be used as the file extension,
     * defaulting to "JPG".
     */
    suspend fun save(context: Context, bitmap: Bitmap, dirName: String,
             type: Type = Type.JPG): Uri?

    /**
     * Takes view as a Bitmap image, saves it to a file in [dirName], and returns the Uri to the file.
     */
    suspend fun saveViewAsBitmap(view: View, dirName: String): Uri?

}
