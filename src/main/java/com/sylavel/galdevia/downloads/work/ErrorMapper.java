package com.sylavel.galdevia.downloads.work;

import io.reactivex.functions.Function;

public final class ErrorMapper implements Function {
   public ErrorMapper(DownloadWorker worker) {
      this.worker = worker;
   }

   @Override
   public final Object apply(Object it) {
      return DownloadWorker.toDownloadError(this.worker, (Throwable)it);
   }

   public final DownloadWorker worker;
}
