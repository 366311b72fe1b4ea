/*
 * Hands each error, cast to Throwable, to the static DownloadWorker.onProgressStreamError, and
 * keeps no state of its own.
 */
package com.sylavel.galdevia.downloads.work;

import io.reactivex.functions.Consumer;

public final class FailureConsumer implements Consumer {
   public FailureConsumer() {
   }

   @Override
   public final void accept(Object error) {
      DownloadWorker.onProgressStreamError((Throwable)error);
   }
}
