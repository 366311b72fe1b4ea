/*
 * Adapts DownloadsSchedulerImpl.mapTaskStatus to an androidx Function by casting each input to a
 * List and returning the held scheduler's result unchanged.
 */
package com.sylavel.galdevia.downloads.scheduling;

import androidx.arch.core.util.Function;

import java.util.List;

public final class TaskStatusMapper implements Function {
   public TaskStatusMapper(DownloadsSchedulerImpl scheduler) {
      this.scheduler = scheduler;
   }

   @Override
   public final Object apply(Object workInfos) {
      return this.scheduler.mapTaskStatus((List)workInfos);
   }

   public final DownloadsSchedulerImpl scheduler;
}
