/*
 * Passes each received error, cast to Throwable, to the static DownloadWorker.onProgressError, and
 * holds no state.
 */
package com.sylavel.galdevia.downloads.work;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
   public ErrorLogConsumer() {
   }

   @Override
   public final void accept(Object error) {
      DownloadWorker.onProgressError((Throwable)error);
   }
}
