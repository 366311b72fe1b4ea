package com.sylavel.galdevia.downloads.scheduling;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Emits the work name each emitted Map holds for the fixed key, or the key itself when it holds
 * none; a non-Map item throws ClassCastException.
 */
public final class DownloadMapFunction implements Function {
   public DownloadMapFunction(String key) {
      this.key = key;
   }

   @Override
   public final Object apply(Object it) {
      Object workName = ((Map)it).get(this.key);
      return Observable.just(workName != null ? workName : this.key);
   }

   public final String key;
}
