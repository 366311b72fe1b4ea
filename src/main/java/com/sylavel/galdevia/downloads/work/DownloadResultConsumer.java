package com.sylavel.galdevia.downloads.work;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Forwards each emitted Pair to onProgressEmitted of the worker it was built for.
 */
public final class DownloadResultConsumer implements Consumer {
   public DownloadResultConsumer(DownloadWorker worker) {
      this.worker = worker;
   }

   @Override
   public final void accept(Object it) {
      this.worker.onProgressEmitted((Pair)it);
   }

   public final DownloadWorker worker;
}
