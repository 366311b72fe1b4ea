// Stand-in for Urban Airship's AirshipReceiver (the SDK's old broadcast API; called members only).
// It hands a notification opened from an action button to onNotificationOpened. The stand-in SDK
// shows no notification, so nothing sends it this broadcast here.
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;

public abstract class AirshipReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push_bundle";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_BUTTON_ID = "com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        String buttonId = intent.getStringExtra(EXTRA_NOTIFICATION_BUTTON_ID);
        // Only an open from an action button reaches a callback in this stub; Airship's
        // AirshipReceiver also handles plain opens, dismissals, received pushes and channel events
        // through their own callbacks.
        if (!ACTION_NOTIFICATION_OPENED.equals(intent.getAction()) || buttonId == null) {
            return;
        }
        Bundle pushBundle = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
        NotificationInfo info = new NotificationInfo(new PushMessage(pushBundle == null ? new Bundle() : pushBundle),
                intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1));
        onNotificationOpened(context, info, new ActionButtonInfo(buttonId));
    }

    /**
     * Returns whether this receiver launched the app itself.
     */
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo,
                                           ActionButtonInfo actionButtonInfo) {
        return false;
    }

    public static final class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;

        NotificationInfo(PushMessage message, int notificationId) {
            this.message = message;
            this.notificationId = notificationId;
        }

        public PushMessage getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    public static final class ActionButtonInfo {
        private final String buttonId;

        ActionButtonInfo(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }
}
