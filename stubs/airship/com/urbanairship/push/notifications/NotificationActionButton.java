// Stand-in for Urban Airship's NotificationActionButton (called members only).
package com.urbanairship.push.notifications;

public final class NotificationActionButton {
    public final String id;
    public final int label;
    public final int icon;
    public final boolean performsInForeground;

    private NotificationActionButton(Builder builder) {
        id = builder.id;
        label = builder.label;
        icon = builder.icon;
        performsInForeground = builder.performsInForeground;
    }

    public static final class Builder {
        private final String id;
        private int label;
        private int icon;
        private boolean performsInForeground = true;

        public Builder(String id) {
            this.id = id;
        }

        public Builder setLabel(int label) {
            this.label = label;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setPerformsInForeground(boolean performsInForeground) {
            this.performsInForeground = performsInForeground;
            return this;
        }

        public NotificationActionButton build() {
            return new NotificationActionButton(this);
        }
    }
}
