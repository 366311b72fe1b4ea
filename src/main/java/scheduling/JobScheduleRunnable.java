/*
 * Runnable that captures a job scheduler service and a set of job parameters, then passes both to
 * a static method on the service class when run. Both references are fixed at construction. The
 * runnable can therefore be handed to another thread or executor and run later with the same
 * service and parameters.
 */
package scheduling;

public final class JobScheduleRunnable implements java.lang.Runnable {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService service;

    public final android.app.job.JobParameters parameters;

    public JobScheduleRunnable(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService jobInfoSchedulerService,
            android.app.job.JobParameters jobParameters
    ) {
        this.service = jobInfoSchedulerService;
        this.parameters = jobParameters;
    }

    @Override
    public void run() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.a(this.service, this.parameters);
    }
}
