/*
 * Calls the static DownloadWorker.onProgressComplete each time it runs, and holds no state.
 */
package com.sylavel.galdevia.downloads.work;

import io.reactivex.functions.Action;

public final class WorkCompleteAction implements Action {
   public WorkCompleteAction() {
   }

   @Override
   public final void run() {
      DownloadWorker.onProgressComplete();
   }
}
