/*
 * Picks user messages from the metadata that fall inside their date window and under their per-day
 * and total display limits, and shows them in a permanent snackbar layout with optional
 * auto-dismiss, tap routing and a close button. checkForShowingMessageBanner stores the layout and
 * preferences that every other method uses, so it must be called first. Display counters for the
 * most recently shown message id are kept in preferences and updated on each show; limits are
 * enforced only for a message with that same id. Hiding animates the layout out and then clears
 * any pending auto-dismiss.
 */
package com.evvidor.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvidor.common.R;
import com.evvidor.common.model.DJMetadata;
import com.evvidor.common.model.UserMessage;
import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.common.util.DJUtils;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DJMessageBanner {

    @Inject
    DJPreferenceManager djPreferenceManager;
    private String articleTheater;

    @Inject
    Router router;

    private TextView messageText;
    private ImageView actionImage;
    private SharedPreferences sharedPreferences;
    private PermanentSnackbarLayout snackbarLayout;
    private Handler dismissHandler;

    @Inject
    public DJMessageBanner() {
    }

    private void onMessageTap(UserMessage message, View view) {
        onBannerClick(message);

    }

    private void onCloseButtonClick(View view) {
        onCancelButtonClick();

    }

    private void hideBanner() {
        setBannerVisibility(View.GONE);
    }

    private void setCloseButtonVisible(boolean visible) {
        if (visible) {
            actionImage.setVisibility(View.VISIBLE);
            actionImage.setOnClickListener(this::onCloseButtonClick);
        } else {
            actionImage.setVisibility(View.GONE);
            actionImage.setOnClickListener(null);
        }
    }

    private void setBannerVisibility(int visibility) {
        // Without animation the visibility is applied directly for any value; the animated path
        // handles only VISIBLE and GONE.
        if (disableAnimation()) {
            snackbarLayout.setVisibility(visibility);
            return;
        }
        switch (visibility) {
            case View.VISIBLE:
                // Resets the alpha and offset left by an earlier hide animation; otherwise a
                // banner shown again would stay faded and pushed down.
                snackbarLayout.setAlpha(1.0f);
                snackbarLayout.setTranslationY(0.0f);
                snackbarLayout.setVisibility(visibility);
                break;
            case View.GONE:
                // Slides down by its own height while fading out over 200 ms; GONE is set only
                // when the animation ends.
                snackbarLayout.animate().translationY(snackbarLayout.getHeight())
                        .alpha(0.0f)
                        .setDuration(200L)
                        .setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                super.onAnimationEnd(animation);
                                snackbarLayout.setVisibility(visibility);
                                // Clears the auto-dismiss callback so that it cannot fire a second
                                // hide after a tap or close has already hidden the banner.
                                destroy();
                            }
                        });
                break;
        }
    }

    public void checkForShowingMessageBanner(@NonNull PermanentSnackbarLayout permanentSnackbarLayout,
                                             @NonNull DJMetadata metadata) {
        snackbarLayout = permanentSnackbarLayout;
        articleTheater = metadata.getDefaultArticleTheater();
        sharedPreferences = djPreferenceManager.preferences();

        List<UserMessage> userMessageList = metadata.getUserMessages();
        if (userMessageList == null) {
            return;
        }
        // Each message that passes is handed to showUserMessageBanner in list order; that method
        // skips it if the layout is already shown.
        for (UserMessage message : userMessageList) {
            String startDate = message.getStartDate();
            String endDate = message.getEndDate();
            String currentDateString = DJUtils.formatJsonDate(new Date());
            Integer maxPerDay = message.getMaxPerDay();
            Integer maxTotal = message.getMaxTotal();
            String messageId = message.getId();
            // Dates are compared as formatted strings, so the order follows the output of
            // formatJsonDate; both bounds are exclusive, and a missing bound leaves that side
            // open.
            boolean isStartValid = startDate == null || currentDateString.compareTo(DJUtils.formatJsonDate(DJUtils.parseJsonDate(startDate))) > 0;
            boolean isEndValid = endDate == null || currentDateString.compareTo(DJUtils.formatJsonDate(DJUtils.parseJsonDate(endDate))) < 0;
            boolean isDailyMessageLimitValid = maxPerDay == null || getUserMessageDailyCount() < maxPerDay;
            boolean isTotalMessageLimitValid = maxTotal == null || getUserMessageTotalCount() < maxTotal;
            // The stored counters belong to the last shown message id, so limits apply only when
            // this message has that id or has no id. Example: maxPerDay 2, matching stored id and
            // a count of 2 today give 2 < 2, which is false, so the message is skipped; a
            // different id skips the check.
            boolean isMessageIdMatched = messageId == null || TextUtils.equals(messageId, getUserMessageId());
            if (!isStartValid || !isEndValid) {
                continue;
            }
            if ((!isDailyMessageLimitValid && isMessageIdMatched) || (!isTotalMessageLimitValid && isMessageIdMatched)) {
                continue;
            }
            boolean showBanner = checkOtherConditionForUserMessageBanner();
            if (showBanner) {
                showUserMessageBanner(message);
            }
        }
    }

    protected boolean checkOtherConditionForUserMessageBanner() {     //NOTE To be override
        return true;
    }

    //  NOTE Can be override to customize views
    protected void customizeBannerUI(PermanentSnackbarLayout permanentSnackbarLayout) {
        setCloseButtonVisible(!disableCloseButton());///NOTE Can be override to disable close button
    }

    public void destroy() {
        if (dismissHandler != null) {
            // A null token removes every pending callback and message on this handler, which
            // includes the scheduled hide.
            dismissHandler.removeCallbacksAndMessages(null);
        }
    }

    protected boolean disableAnimation() {  //NOTE can be override
        return false;
    }

    protected boolean disableCloseButton() {    //NOTE Can be override
        return false;
    }

    // Only the displays of today count toward the daily limit.
    protected int getUserMessageDailyCount() {
        // The last display time is stored as formatDate output, so equal strings mean the same
        // day.
        return TextUtils.equals(getUserMessageLastDisplayTime(), DJUtils.formatDate(new Date()))
                ? sharedPreferences.getInt("USER_MESSAGE_DAILY_COUNT", 0) : 0;
    }

    protected String getUserMessageId() {
        return sharedPreferences.getString("USER_MESSAGE_ID", "");
    }

    protected String getUserMessageLastDisplayTime() {
        return sharedPreferences.getString("USER_MESSAGE_LAST_DISPLAY_TIME", "");
    }

    protected int getUserMessageTotalCount() {
        return sharedPreferences.getInt("USER_MESSAGE_TOTAL_COUNT", 0);
    }

    // NOTE Can be override to change action of the banner
    protected void onBannerClick(UserMessage message) {
        setBannerVisibility(View.GONE);

        // Routing needs both a screen and a theater; without them the tap only hides the banner.
        if (message.getScreen() != null && message.getTheater() != null) {
            router.goToScreen(snackbarLayout.getContext(), Collections.singletonList(message.getScreen()),
                    Collections.emptyMap(), message.getScreen(), message.getTheater(), "collection", null, null);
        }

    }

    // NOTE Can be override to change action cancel button of the banner
    protected void onCancelButtonClick() {
        setBannerVisibility(View.GONE);
    }

    protected void showUserMessageBanner(UserMessage message) {
        if ((snackbarLayout == null || !snackbarLayout.isShown()) && message != null && message.getMessage() != null) {
            messageText = snackbarLayout.findViewById(R.id.tv_user_message);
            actionImage = snackbarLayout.findViewById(R.id.iv_user_message_action);
            messageText.setText(message.getMessage());
            customizeBannerUI(snackbarLayout);
            setBannerVisibility(View.VISIBLE);

            // A tap anywhere on the layout hides the banner and may route; the close button has
            // its own listener, set in customizeBannerUI.
            snackbarLayout.setOnClickListener(view -> onMessageTap(message, view));

            Integer dismissAfter = message.getDismissAfter();
            // dismissAfter is in milliseconds, as postDelayed expects; null or 0 keeps the banner
            // until it is tapped or closed. The Handler binds to the calling thread's looper.
            if (dismissAfter != null && dismissAfter != 0) {
                dismissHandler = new Handler();
                dismissHandler.postDelayed(this::hideBanner, dismissAfter);
            }
            String messageDateString = DJUtils.formatDate(new Date());
            String messageId = message.getId();
            // Counters are updated when the banner is shown, not when it is tapped or dismissed.
            updateUserMessageInPreference(messageDateString, messageId);
        }
    }

    protected void updateUserMessageInPreference(String messageDateString, String messageId) {
        int messageDailyCount = getUserMessageDailyCount();
        int totalDailyCount = getUserMessageTotalCount();
        String lastDisplayTime = getUserMessageLastDisplayTime();
        String userMessageId = getUserMessageId();
        // The daily count restarts at 1 on a new day or a new message id; the total restarts only
        // on a new id. Example: same id and same day with daily 1 and total 4 become 2 and 5.
        messageDailyCount = !TextUtils.equals(messageDateString, lastDisplayTime)
                || !TextUtils.equals(messageId, userMessageId) ? 1 : messageDailyCount + 1;
        totalDailyCount = !TextUtils.equals(messageId, userMessageId) ? 1 : totalDailyCount + 1;

        // A single editor writes all four keys together, so the counters, date and id stay in
        // step.
        sharedPreferences.edit()
                .putInt("USER_MESSAGE_DAILY_COUNT", messageDailyCount)
                .putInt("USER_MESSAGE_TOTAL_COUNT", totalDailyCount)
                .putString("USER_MESSAGE_LAST_DISPLAY_TIME", messageDateString)
                .putString("USER_MESSAGE_ID", messageId)
                .apply();
    }

}
