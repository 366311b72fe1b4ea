/*
 * Runnable whose run calls a no-argument static method on the alarm broadcast receiver class.
 */
package scheduling;

public final class AlarmReceiverRunnable implements java.lang.Runnable {


    @Override
    public void run() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver.a();
    }
}
