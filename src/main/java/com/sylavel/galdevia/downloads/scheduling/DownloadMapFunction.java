package com.sylavel.galdevia.downloads.scheduling;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Passes each emitted Map with the fixed key to mapToWorkName; a non-Map item throws
 * ClassCastException.
 */
public final class DownloadMapFunction implements Function {
   public DownloadMapFunction(String key) {
      this.key = key;
   }

   @Override
   public final Object apply(Object it) {
      return DownloadsHelperImpl.mapToWorkName(this.key, (Map)it);
   }

   public final String key;
}
