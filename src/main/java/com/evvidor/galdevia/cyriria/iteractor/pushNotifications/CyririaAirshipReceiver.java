/*
 * Handles taps on push notification action buttons by logging the button and notification ids. For
 * the save button, it starts a service to save the article the notification points to. The article
 * id is read from the "guid" query parameter of the URI held in the message's "^d" action value.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.actions.ActionValue;

public class CyririaAirshipReceiver extends AirshipReceiver {

    /**
     * Matched exactly against the tapped button's id; any other id only produces the log line.
     */
    public static final String SAVE_BTN_ID = "cyriria_article_save";

    @Override
    protected boolean onNotificationOpened(@NonNull Context context,
                                           @NonNull NotificationInfo notificationInfo,
                                           @NonNull ActionButtonInfo actionButtonInfo) {


        Log.i("CyririaAirshipReceiver", "Notification action button opened. Button ID: "
                + actionButtonInfo.getButtonId()
                + ". NotificationId: "
                + notificationInfo.getNotificationId());

        if (SAVE_BTN_ID.equals(actionButtonInfo.getButtonId())) {
            // A message with no "^d" action skips the save, so tapping the button does nothing
            // beyond logging.
            if ((notificationInfo.getMessage().getActions().get("^d") != null)) {
                Uri articleUri = Uri.parse(((ActionValue) notificationInfo.getMessage().getActions().get("^d")).getString());
                String articleId = null;
                if (articleUri != null) {
                    // A URI without a "guid" parameter leaves articleId null, and the null check
                    // below then skips starting the service.
                    articleId = articleUri.getQueryParameter("guid");
                }
                if (articleId != null) {
                    Intent saveIntent = new Intent(context, CyririaSaveArticleService.class);
                    // The service receives the id under the "articleId" extra key, so that key
                    // must match what the service reads.
                    saveIntent.putExtra("articleId", articleId);
                    context.startService(saveIntent);
                }
            }

        }

        // Returns false for every button, whether or not a save was started.
        return false;
    }
}
