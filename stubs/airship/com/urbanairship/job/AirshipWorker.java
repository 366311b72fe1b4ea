// Stand-in for Urban Airship's AirshipWorker, which runs the SDK's scheduled jobs. The stand-in SDK
// schedules none, so a run has nothing to do.
package com.urbanairship.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class AirshipWorker extends Worker {

    public AirshipWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
