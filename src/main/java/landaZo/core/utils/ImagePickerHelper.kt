/*
 * Builds intents for picking an image from the gallery or for capturing a photo with a camera app.
 * The capture intent points the camera at a new app-owned JPEG file, exposed through a
 * FileProvider. Creating that file records its absolute path in currentPhotoPath, the only state
 * the class keeps.
 */
package landaZo.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImagePickerHelper {
    /**
     * Stays null until a capture file has been created, and each successful creation overwrites
     * it.
     */
    var currentPhotoPath: String? = null

    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    fun getImageFromGalleryIntent(): Intent {
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }
    }

    fun getTakePictureIntent(context: Context): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(context)
            } catch (ex: IOException) {
                // On failure the intent is still returned, but without EXTRA_OUTPUT.
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match a provider declared in the manifest, or getUriForFile
                // throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.im.spot.provider",
                            it
                        )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        }
    }
}
