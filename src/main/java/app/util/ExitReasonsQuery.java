/*
 * Forwards to ActivityManager.getHistoricalProcessExitReasons, returning the recorded process exit
 * entries filtered by name and pid and capped at maxNum.
 */
package app.util;

import android.app.ActivityManager;

import java.util.List;

public final class ExitReasonsQuery {
    public static List historicalExitReasons(final ActivityManager manager, final String processName,
            final int pid, final int maxNum) {
        return manager.getHistoricalProcessExitReasons(processName, pid, maxNum);
    }
}
