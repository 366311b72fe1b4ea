// Stand-in for Urban Airship's PushManager (called members only): the user's notification switch
// and the action-button groups that pushes may name. No push reaches this machine.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationActionButtonGroup;

import java.util.HashMap;
import java.util.Map;

public final class PushManager {
    private final Map<String, NotificationActionButtonGroup> actionGroups = new HashMap<>();
    private boolean userNotificationsEnabled;

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public synchronized boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public synchronized void addNotificationActionButtonGroup(String id, NotificationActionButtonGroup group) {
        actionGroups.put(id, group);
    }
}
