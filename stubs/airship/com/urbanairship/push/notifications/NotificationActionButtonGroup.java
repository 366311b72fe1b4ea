// Stand-in for Urban Airship's NotificationActionButtonGroup (called members only).
package com.urbanairship.push.notifications;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionButtonGroup {
    public final List<NotificationActionButton> buttons;

    private NotificationActionButtonGroup(List<NotificationActionButton> buttons) {
        this.buttons = buttons;
    }

    public static final class Builder {
        private final List<NotificationActionButton> buttons = new ArrayList<>();

        public Builder addNotificationActionButton(NotificationActionButton button) {
            buttons.add(button);
            return this;
        }

        public NotificationActionButtonGroup build() {
            return new NotificationActionButtonGroup(new ArrayList<>(buttons));
        }
    }
}
