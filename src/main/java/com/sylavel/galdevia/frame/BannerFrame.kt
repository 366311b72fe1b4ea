/*
 * Shows a single tappable banner image and, on tap, sends the user to the banner's target: an
 * in-app web view, an opened local file or an external browser. The frame gets its file repository
 * injected through the application's component when it is constructed. Factory builds frames for
 * the "banner" type key, and ViewHolderFactory inflates banner_frame into the ViewHolder. bind
 * sets up the image, click handling and image loading. File opening runs asynchronously and is
 * tracked in the holder's disposable, which unbind disposes while also clearing the image.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.BannerFrameParams
import com.sylavel.galdevia.data.api.model.SavedFile
import com.sylavel.galdevia.data.api.model.TargetType
import com.sylavel.galdevia.data.repository.repositories.FileRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

open class BannerFrame(
  context: Context,
  params: BannerFrameParams
) : Frame<BannerFrameParams>(context, params) {

  // <editor-fold desc="DI">
  private val bannerFrameInjected = Injected()

  /**
   * This holds the field injection and is filled by the init block, so the application context
   * must be a GaldeViaApplication or the cast throws.
   */
  open class Injected {
    @Inject
    @Named("media_repository")
    lateinit var fileRepository: FileRepository
  }

  // </editor-fold>

  init {
    (context.applicationContext as GaldeViaApplication)
      .galdeViaComponent.inject(bannerFrameInjected)
  }

  override val viewType get() = VIEW_TYPE_BANNER

  override fun setFrameTextStyle() {
    //no-op
  }

  open class Factory: FrameFactory<BannerFrameParams> {
    override fun make(
      context: Context,
      params: BannerFrameParams
    ): Frame<*> = BannerFrame(context, params)

    override fun paramClass() = BannerFrameParams::class.java

    override fun typeKey() = "banner"
  }

  open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

    override fun getViewTypes() = arrayOf(VIEW_TYPE_BANNER)

    override fun makeViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup,
      viewTypeId: String?
    ): ViewHolder {
      val layout = inflater.inflate(R.layout.banner_frame, parent, false)
      return ViewHolder(layout)
    }
  }

  open class ViewHolder(itemView: View) :
      //the item view is the NCImageView itself, so it is cast directly
      FrameViewHolderRegistry.FrameViewHolder<BannerFrame>(itemView) {

    /**
     * The cast throws a ClassCastException if the root view of banner_frame is not an NCImageView.
     */
    open val imageView: NCImageView = itemView as NCImageView

    override fun bind(frame: BannerFrame) {
      super.bind(frame)
      val params: BannerFrameParams = frame.params

      imageView.setAdjustViewBounds(true)
      params.image?.let { imageView.applyImageParams(it) }

      // On a tap, a missing target does nothing and a null or malformed URL is only logged.
      // EMBEDDED opens the in-app web view, FILE fetches and then opens the file, and any other
      // type, including null, goes to an ACTION_VIEW intent.
      imageView.setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(view: View) {
          val target = params.target

          if (target == null) {
            Timber.w("onDebouncedClickcalled with a null target, skipping.")
            return
          }

          val url = target.url
          val type = target.type

          if (url == null || !URLUtil.isValidUrl(url)) {
            Timber.e("Invalid URL: %s", url)
          } else {
            if (type === TargetType.EMBEDDED) {
              launchEmbeddedIntent(frame, url)
            } else if (type === TargetType.FILE) {
              openFile(frame, url, view)
            } else {
              launchUrlIntent(url)
            }
          }
        }
      })

      val image = params.image
      if (image == null) {
        Timber.w("image is null, skipping addImageRequest.")
      } else {
        addImageRequest(frame.imageLoader.loadInto(
          image,
          imageView,
          { Timber.v("Successfully loaded image: %s", image.url) },
          { Timber.e("Failed to load image: %s", image.url) }
        ))
      }
    }

    /**
     * This must be declared after imageView because property initializers run in declaration
     * order; placed above it, imageView would still be null here. It extends the parent's map with
     * an "image" entry.
     */
    private val accessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
      super.viewToAccessibilityMap + mapOf<String, (a: AccessibilityItem) -> Unit>(
        Pair("image", assignAccessibility(imageView))
      )

    open fun launchEmbeddedIntent(frame: BannerFrame, url: String) {
      imageView.context.startActivity(
        frame.intentHelper.createWebViewIntent(
          url,
          null,
          null,
          false,
          false,
          false,
          null
        )
      )
    }

    open fun launchUrlIntent(url: String?) {
      val parse = Uri.parse(url)
      // EXTRA_APPLICATION_ID carries this app's package name, which lets a browser group links
      // opened from this app. If the intent fails the Util.isIntentSafe check, the tap only logs
      // an error.
      val intent = Intent(Intent.ACTION_VIEW, parse).apply {
        putExtra(
          Browser.EXTRA_APPLICATION_ID,
          imageView.context.packageName
        )
      }
      if (Util.isIntentSafe(intent, imageView.context)) {
        imageView.context.startActivity(intent)
      } else {
        Timber.e("No activity available to handle this intent")
      }
    }

    open fun openAvailableFile(savedFile: SavedFile, frame: BannerFrame, view: View) {
      val file = savedFile.localFile
      if (file == null) {
        Timber.w("localFile is null, skipping.")
        return
      }
      openFileIntent(frame, file, view)
    }

    open fun openFile(frame: BannerFrame, url: String, view: View) {
      // The file is fetched on the high-priority scheduler and opened on the main thread. Errors
      // are logged in doOnError, and the empty error callback in subscribe stops RxJava from
      // treating them as unhandled.
      disposable.add(
        frame.bannerFrameInjected.fileRepository.get(url, HashMap())
          .subscribeOn(frame.schedulersProvider?.highPriorityScheduler())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext { savedFile -> openAvailableFile(savedFile, frame, view) }
          .doOnError { e -> Timber.e(e, "Failed to open file $url") }
          .subscribe({ }, { })
      )
    }

    open fun openFileIntent(frame: BannerFrame, localFile: File, view: View) {
      val openFileIntent = frame.intentHelper.createOpenFileIntent(localFile)
      // When createOpenFileIntent returns null, the user sees a short toast naming the file and no
      // activity is started.
      if (openFileIntent == null) {
        Toast.makeText(
          view.context,
          view.context.getString(R.string.nk_error_cant_open_file, localFile.name),
          Toast.LENGTH_SHORT
        ).show()
      } else {
        view.context.startActivity(openFileIntent)
      }
    }

    override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit>
      get() = accessibilityMap

    /**
     * Disposing cancels any pending file fetch so it cannot open a file from a recycled holder.
     * Clearing the drawable stops the old banner from showing before the next bind.
     */
    override fun unbind() {
      super.unbind()
      disposable.dispose()
      imageView.setImageDrawable(null)
    }

  }

  companion object {
    private const val VIEW_TYPE_BANNER = "BannerFrame.VIEW_TYPE_BANNER"
  }

}
