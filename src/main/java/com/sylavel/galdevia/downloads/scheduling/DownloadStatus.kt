package com.sylavel.galdevia.downloads.scheduling

/**
 * Pending and Finished are sealed, so a when over statuses stays exhaustive.
 */
sealed class DownloadStatus {
    /**
     * No pending and/or running downloads
     */
    object Empty : DownloadStatus()

    sealed class Pending : DownloadStatus() {

        /**
         * Normal waiting state while the download is queued.
         */
        object Enqueued : Pending()

        /**
         * The download is queued but blocked from running.
         */
        object Blocked : Pending()
    }

    class Running(
        val progress: Float,
        val size: Long,
        val loaded: Long
    ) : DownloadStatus()

    sealed class Finished : DownloadStatus() {

        object Succeeded : Finished()

        object Canceled : Finished()

        /**
         * error is nullable, so readers must handle a failure without a message.
         */
        class Failed(val error: String?) : Finished()

        /**
         * Device is out of space. Download result would exceed the limit of storage capacity.
         */
        object NotEnoughSpace : Finished()
    }
}
