package com.sylavel.galdevia.downloads.work;

import com.sylavel.galdevia.data.api.model.SavedFile;

import io.reactivex.functions.Function;

/**
 * Converts each SavedFile into a download result for the captured worker; a non-SavedFile item
 * fails the cast.
 */
public final class SavedFileMapper implements Function {
   public SavedFileMapper(DownloadWorker worker) {
      this.worker = worker;
   }

   @Override
   public final Object apply(Object savedFile) {
      return DownloadWorker.toDownloadResult(this.worker, (SavedFile)savedFile);
   }

   public final DownloadWorker worker;
}
