package app.task.info;

/**
 * Reads the {@code numActivities} field of an
 * {@code ActivityManager.RecentTaskInfo}.
 */
public final class RecentTaskActivityCounter {
    public static int getRecentTaskActivityCount(android.app.ActivityManager.RecentTaskInfo recentTaskInfo) {
        // A snapshot value taken when the task info was obtained, not live.
        return recentTaskInfo.numActivities;
    }
}
