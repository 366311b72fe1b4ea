/*
 * Shows a PDF issue as a list frame with a thumbnail, title, date and a button that either
 * downloads the file or removes it. Tapping the thumbnail opens the file, downloading it first
 * when needed. Factory builds a PDFFrame from parsed params, and ViewHolderFactory inflates the
 * layout for the matching view type. ViewHolder binds the views, follows the FileManager download
 * status stream to update the button text and progress bar, and keeps two flags,
 * downloadDisposable and isFileOpening, that stop repeated taps from starting a second download or
 * a second open.
 */
package com.sylavel.galdevia.frame

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.PDFFrameParams
import com.sylavel.galdevia.downloads.scheduling.DownloadStatus
import com.sylavel.galdevia.file.FileManager
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import com.sylavel.galdevia.ui.collection.BookmarkManager
import com.sylavel.galdevia.ui.pdf.PdfIntentHelper
import com.sylavel.galdevia.util.extensions.round

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/***
 * Frame that controls PDF download / opening. It receives a [PDFFrameParams] object which contains all the data needed
 * to display the frame information - title, image and date.
 */
open class PDFFrame(
        context: Context,
        params: PDFFrameParams
) : Frame<PDFFrameParams>(context, params) {

    /**
     * Filled by the init block below, and read lazily by the ViewHolder for its file, bookmark and
     * intent helpers.
     */
    val pdfFrameInjected = PdfFrameInjected()

    /**
     * Runs on every frame construction, so the injected fields are set before any holder binds
     * this frame; the cast requires the application object to be a GaldeViaApplication.
     */
    init {
        (context.applicationContext as GaldeViaApplication)
                .galdeViaComponent
                .pdfSubcomponentBuilder()
                .build()
                .inject(pdfFrameInjected)
    }

    /**
     * Title and date get the same textStyles collection.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.date, textStyles)
    }

    /** View holder logic **/

    override val viewType: String = VIEW_TYPE_PDF

    /**
     * Registers one view type, the same constant the frame returns as viewType, so the registry
     * pairs PDFFrame instances with this holder.
     */
    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_PDF)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            // With attachToRoot false, the view takes its layout params from parent but is left
            // for the list to attach.
            val view = inflater.inflate(R.layout.pdf_frame, parent, false)
            return ViewHolder(view)
        }

    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<PDFFrame>(itemView) {

        /**
         * Every view is nullable and used only through ?., so a layout that leaves out one of
         * these ids still binds.
         */
        protected val imageView: NCImageView? = itemView.findViewById(R.id.image_thumbnail)
        protected val titleView: TextView? = itemView.findViewById(R.id.text_title)
        protected val dateView: TextView? = itemView.findViewById(R.id.text_date)
        protected val btnDownload: Button? = itemView.findViewById(R.id.btn_download)
        protected val progressBar: ProgressBar? = itemView.findViewById(R.id.progress_bar)

        /**
         * The lazy getters use frame!!, so the first access must come after bind has set frame;
         * bind and the click handlers only touch them after that point.
         */
        protected val fileManager: FileManager by lazy { frame!!.pdfFrameInjected.fileManager }
        protected val bookmarkManager: BookmarkManager by lazy {
            frame!!.pdfFrameInjected.bookmarkManager
        }
        protected val intentHelper: PdfIntentHelper by lazy { frame!!.pdfFrameInjected.intentHelper }

        /**
         * Non-null while downloadPDF is tracking a download for this holder; downloadPDF returns
         * early while it is set.
         */
        protected var downloadDisposable: Disposable? = null

        /**
         * Set while a load-and-open is in flight, so openPdf ignores further taps until the load
         * finishes or fails.
         */
        protected var isFileOpening = false

        /**
         * The listeners are set once per holder and read frame at click time, so after a rebind
         * they act on the params of the frame that is bound now.
         */
        init {
            btnDownload?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onClickDownloadButton(frame!!.params)
                }
            })

            imageView?.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onClickImageView(frame!!.params)
                }
            })
        }

        override fun bind(frame: PDFFrame) {
            super.bind(frame)
            val params = frame.params

            // With no thumbnail the image view is hidden, which also removes the tap target that
            // opens the file.
            imageView?.run {
                if (params.thumbnail != null){
                    val placeHolder = ResourcesCompat.getDrawable(itemView.resources, R.drawable.pdf_placeholder, null)
                    addImageRequest(
                            frame.imageLoader.loadInto(
                                params.thumbnail!!,
                                imageView,
                                null, placeHolder
                            )
                    )
                    visibility = View.VISIBLE
                }
                else visibility = View.GONE
            }
            titleView?.run {
                if (params.title != null){
                    bindTextView(this, params.title!!)
                    visibility = View.VISIBLE
                }
                else visibility = View.GONE
            }
            dateView?.run {
                if (params.date != null) {
                    bindTextView(this, params.date!!)
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            }

            // Sets the initial label from what is already on disk, before the status stream
            // reports anything.
            btnDownload?.run {
                val isPdfDownloaded = fileManager.isDownloaded(params.downloadUrl)
                setText(
                        if (isPdfDownloaded) R.string.remove
                        else R.string.download
                )
            }

            // Every status emission refreshes the progress bar and label; a Running status then
            // replaces the label with a percentage, so for that state the percentage wins. Stream
            // errors are only logged.
            disposable.add(fileManager.getDownloadStatus(params.downloadUrl).subscribe({ status ->
                onChangeDownloadStatus(params.downloadUrl, status)
                if (status is DownloadStatus.Running) {
                    onRunningDownloadStatus(status)
                }
            }, { throwable ->
                Timber.e("DownloadStatus ${params.downloadUrl} failed:${throwable.message}")
            })
            )
        }

        override fun unbind() {
            super.unbind()
            imageView?.run { setImageDrawable(null) }
            // Clearing the reference lets a later downloadPDF call on this holder start a new
            // tracking subscription.
            downloadDisposable = null
        }

        /**
         * The button toggles: if the file is on disk it is deleted, otherwise it is downloaded,
         * and no open follows.
         */
        protected open fun onClickDownloadButton(params: PDFFrameParams) {
            if (fileManager.isDownloaded(params.downloadUrl)) {
                onDeleteFromCache(params)
            }
            else {
                downloadPDF(params,
                        success = { onDownloadComplete(params) },
                        error = { error -> onDownloadFailed(params, error) })
            }
        }

        /**
         * Unlike the button, a tap on the image opens the file, and when the file is missing the
         * open runs only after a successful download.
         */
        protected open fun onClickImageView(params: PDFFrameParams) {
            if (fileManager.isDownloaded(params.downloadUrl)) {
                openPdf(params)
            }
            else {
                downloadPDF(params,
                        success = {
                            onDownloadComplete(params)
                            openPdf(params)
                        },
                        error = { error -> onDownloadFailed(params, error) })
            }
        }

        /**
         * The result is observed on the main thread because the callbacks show toasts and change
         * the button text.
         */
        protected open fun onDeleteFromCache(params: PDFFrameParams) {
            disposable.add(fileManager.delete(params.downloadUrl)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onDeleteComplete(params)
                    }, { throwable ->
                        Timber.e("Deleting ${params.downloadUrl} failed:${throwable.message}")
                        onDeleteFailed(params, throwable.message)
                    }))
        }

        /**
         * Subscribes to the status for the URL. Empty starts the download. Pending and Running are
         * ignored here, because bind's own subscription already shows them. A Finished status
         * calls success, onNotEnoughSpace or error, and then the tracking ends. Trace: Empty calls
         * download(), later emissions show progress through bind, and Finished.Succeeded calls
         * success() and clears downloadDisposable.
         */
        protected open fun downloadPDF(params: PDFFrameParams,
                                       success: () -> Unit,
                                       error: (errorString: String?) -> Unit) {

            if (downloadDisposable != null)
                return

            val statusDisposable =
                    fileManager.getDownloadStatus(params.downloadUrl)
                            .subscribe({ status ->
                                when (status) {
                                    is DownloadStatus.Empty -> {
                                        fileManager.download(params.downloadUrl)
                                    }
                                    is DownloadStatus.Finished -> {
                                        when (status) {
                                            is DownloadStatus.Finished.Succeeded -> {
                                                success()
                                            }
                                            is DownloadStatus.Finished.NotEnoughSpace -> {
                                                // Called before the user is told there was not
                                                // enough space.
                                                fileManager.updateWorkName(params.downloadUrl)
                                                onNotEnoughSpace(params)
                                            }
                                            is DownloadStatus.Finished.Failed -> {
                                                error(status.error)
                                            }
                                            else -> Unit
                                        }
                                        // Disposing and nulling together end the tracking and let
                                        // the next tap start a new download.
                                        downloadDisposable?.dispose()
                                        downloadDisposable = null
                                    }
                                    else -> Unit
                                }
                            }, { throwable ->
                                Timber.e("Downloading failed: ${throwable.message}")
                                // A stream error is reported through the same error callback as a
                                // Failed status and frees the guard the same way.
                                error(throwable.message)
                                downloadDisposable?.dispose()
                                downloadDisposable = null
                            })

            // Added to the holder's disposable container as well, so it is released along with the
            // holder's other subscriptions.
            disposable.add(statusDisposable)
            downloadDisposable = statusDisposable
        }

        /**
         * A file already on disk takes priority over the reported status. For example, a Running
         * status while isDownloaded is true still hides the progress bar and shows "remove".
         */
        protected open fun onChangeDownloadStatus(downloadUrl: String, status: DownloadStatus) {
            val isPdfDownloaded: Boolean = fileManager.isDownloaded(downloadUrl)

            when {
                isPdfDownloaded -> hideProgressBar()
                // The bar is shown only while the download is queued or running; every other state
                // hides it.
                status is DownloadStatus.Pending || status is DownloadStatus.Running -> showProgressBar()
                else -> hideProgressBar()
            }
            val resStringId = when {
                isPdfDownloaded -> R.string.remove
                status is DownloadStatus.Pending -> R.string.waiting
                status is DownloadStatus.Running -> R.string.loading
                else -> R.string.download
            }
            btnDownload?.setText(resStringId)
        }

        protected open fun showProgressBar() {
            progressBar?.run { visibility = View.VISIBLE }
        }

        protected open fun hideProgressBar() {
            progressBar?.run { visibility = View.GONE }
        }

        /**
         * The load runs on the io scheduler and its result comes back on the main thread, where
         * the activity is started and the flag is reset.
         */
        protected open fun openPdf(params: PDFFrameParams){
            if (isFileOpening)
                return
            isFileOpening = true

            showProgressBar()

            disposable.add(fileManager.load(params.downloadUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ savedFile ->
                        hideProgressBar()
                        savedFile.localFile?.apply {
                            if (exists()) {
                                itemView.context.startActivity(intentHelper.createPdfIntent(Uri.fromFile(this)))
                            }
                            isFileOpening = false
                        }
                    }, { throwable ->
                        hideProgressBar()
                        Timber.e("Opening failed:${throwable.message}")
                        // On failure the flag is reset after the callback, so the next tap can try
                        // again.
                        onOpenFailed(params, throwable.message)
                        isFileOpening = false
                    }))
        }

        @SuppressLint("SetTextI18n")
        protected open fun onRunningDownloadStatus(status: DownloadStatus.Running) {
            // Shows the progress as text with a percent sign, formatted by the round extension
            // called with 1; no string resource is used, which is why the lint check is
            // suppressed.
            btnDownload?.setText("${status.progress.round(1)}%")
        }

        protected open fun onDownloadComplete(params: PDFFrameParams) {
            // The bookmark is stored from the frame params, so the saved entry matches what the
            // frame showed.
            bookmarkManager.add(metadataFromParams(params))
            // Called after the bookmark is added and before the toast; subclasses can add their
            // own handling here.
            onAddToCache()
            Toast.makeText(itemView.context, R.string.file_downloaded, Toast.LENGTH_LONG).show()
        }

        protected open fun onDownloadFailed(params: PDFFrameParams, error: String? = null) {
            Toast.makeText(itemView.context, R.string.file_download_failed, Toast.LENGTH_LONG).show()
        }

        protected open fun onNotEnoughSpace(params: PDFFrameParams) {
            Toast.makeText(itemView.context, R.string.not_enough_space_for_file, Toast.LENGTH_LONG).show()
        }

        protected open fun onOpenFailed(params: PDFFrameParams, error: String? = null) {
            Toast.makeText(itemView.context, R.string.file_open_failed, Toast.LENGTH_LONG).show()
        }

        protected open fun onDeleteComplete(params: PDFFrameParams) {
            // Without an issueId no bookmark is removed, but the file deletion has already
            // happened.
            params.issueId?.let { bookmarkManager.delete(it) }
            Toast.makeText(itemView.context, R.string.file_deleted, Toast.LENGTH_LONG).show()
            // The label is reset here directly rather than waiting for the status stream.
            btnDownload?.setText(R.string.download)
        }

        protected open fun onDeleteFailed(params: PDFFrameParams, error: String? = null) {
            Toast.makeText(itemView.context, R.string.file_delete_failed, Toast.LENGTH_LONG).show()
        }

        protected open fun onAddToCache() {
            // view-specific implementation
        }

        /**
         * Builds the bookmark record: the id is the issueId, the type string is "pdf", the
         * download URL goes in shareUrl, and the date text is stored in updatedAt. Any null source
         * field stays null.
         */
        protected open fun metadataFromParams(params: PDFFrameParams): StoredArticleMetadata {
            val metadata = StoredArticleMetadata()
            metadata.id = params.issueId
            metadata.obj = "pdf"
            metadata.shareUrl = params.downloadUrl
            metadata.title = params.title?.text
            metadata.thumbnailUrl = params.thumbnail?.url
            metadata.updatedAt = params.date?.text
            return metadata
        }

    }

    /**
     * Links the "pdf" frame type key to PDFFrameParams, so params parsed under that key become
     * PDFFrame instances.
     */
    open class Factory : FrameFactory<PDFFrameParams> {

        override fun paramClass(): Class<PDFFrameParams> {
            return PDFFrameParams::class.java
        }

        override fun make(context: Context, params: PDFFrameParams): Frame<*> {
            return PDFFrame(context, params)
        }

        override fun typeKey(): String {
            return "pdf"
        }
    }

    companion object {
        /**
         * Shared by viewType and ViewHolderFactory.getViewTypes; if the two differ, the registry
         * cannot match this frame with its holder.
         */
        private const val VIEW_TYPE_PDF = "PDFFrame.VIEW_TYPE_PDF"
    }
}
