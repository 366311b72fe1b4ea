// Stand-in for Urban Airship's InAppMessageActivity: the screen of one in-app message, started with
// the message and its display handler as extras. It counts how long the message was in view.
package com.urbanairship.iam;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

public abstract class InAppMessageActivity extends Activity {
    private InAppMessage message;
    private DisplayHandler displayHandler;
    private long displayTime;
    private long resumedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getIntent().getParcelableExtra("in_app_message");
        displayHandler = getIntent().getParcelableExtra("display_handler");
        if (displayHandler == null) {
            finish();
            return;
        }
        onCreateMessage(savedInstanceState);
    }

    protected abstract void onCreateMessage(Bundle savedInstanceState);

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        displayTime += SystemClock.elapsedRealtime() - resumedAt;
        resumedAt = 0;
    }

    public InAppMessage getMessage() {
        return message;
    }

    public DisplayHandler getDisplayHandler() {
        return displayHandler;
    }

    /**
     * Milliseconds the message has been in view so far.
     */
    public long getDisplayTime() {
        return resumedAt == 0 ? displayTime : displayTime + SystemClock.elapsedRealtime() - resumedAt;
    }
}
