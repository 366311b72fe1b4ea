package com.sylavel.galdevia.downloads.work;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Forwards each emitted Pair, along with the worker it was built for, to onProgressEmitted.
 */
public final class DownloadResultConsumer implements Consumer {
   public DownloadResultConsumer(DownloadWorker worker) {
      this.worker = worker;
   }

   @Override
   public final void accept(Object it) {
      DownloadWorker.onProgressEmitted(this.worker, (Pair)it);
   }

   public final DownloadWorker worker;
}
