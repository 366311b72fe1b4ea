/*
 * Click listener that holds a modal activity, its container layout and one button's info.
 */
package com.evvidor.common.airship.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.urbanairship.iam.ButtonInfo;

public final class ButtonClickListener implements View.OnClickListener {

    public final AirshipBaseModalActivity activity;

    public final RelativeLayout container;

    public final ButtonInfo buttonInfo;

    public ButtonClickListener(
        AirshipBaseModalActivity activity,
        RelativeLayout container,
        ButtonInfo buttonInfo
    ) {
        this.activity = activity;
        this.container = container;
        this.buttonInfo = buttonInfo;
    }

    @Override
    public final void onClick(View view) {
        // On click, the stored values and the clicked view go to the static
        // AirshipBaseModalActivity.handleActionButtonClick, so one listener instance serves one
        // button.
        AirshipBaseModalActivity.handleActionButtonClick(activity, container, buttonInfo, view);
    }
}
