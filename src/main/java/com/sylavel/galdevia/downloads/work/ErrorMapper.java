package com.sylavel.galdevia.downloads.work;

import io.reactivex.functions.Function;

public final class ErrorMapper implements Function {
   public ErrorMapper(DownloadWorker worker) {
      this.worker = worker;
   }

   @Override
   public final Object apply(Object error) {
      return DownloadWorker.toDownloadError(this.worker, (Throwable)error);
   }

   public final DownloadWorker worker;
}
