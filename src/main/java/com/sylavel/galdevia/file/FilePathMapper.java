/*
 * Maps each emitted item, cast to String, to whatever FileManagerImpl.statusSourceFor returns for
 * it and the held manager.
 */
package com.sylavel.galdevia.file;

import io.reactivex.functions.Function;

public final class FilePathMapper implements Function {
   public FilePathMapper(FileManagerImpl manager) {
      this.manager = manager;
   }

   @Override
   public final Object apply(Object it) {
      return FileManagerImpl.statusSourceFor(this.manager, (String)it);
   }

   public final FileManagerImpl manager;
}
