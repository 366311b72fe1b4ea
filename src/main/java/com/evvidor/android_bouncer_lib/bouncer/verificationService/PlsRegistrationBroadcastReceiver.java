/*
 * Passes the outcome from PlsRegisterActivity on to the verification store and to the app. A
 * successful result marks the SKU as registered, and every result is then broadcast again together
 * with its token. The receiver unregisters itself on its first event, so each registration attempt
 * needs a newly registered instance.
 */
package com.evvidor.android_bouncer_lib.bouncer.verificationService;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import evvidor.com.logflume.Flume;

/**
 * Waits for the end of the receipt server's registration ("pls_register_event"). A completed
 * registration ties the receipt to the new account; either outcome is passed on to the user
 * library as "bouncer_register_event". Handles one event, then unregisters itself.
 */
public final class PlsRegistrationBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "PlsRegistrationReceiver";

    private final ReceiptVerificationService verificationService;

    private PlsRegistrationBroadcastReceiver(ReceiptVerificationService verificationService) {
        this.verificationService = verificationService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing result code counts as a cancel, so only an explicit RESULT_OK that carries a
        // SKU changes the stored status.
        int resultCode = intent.getIntExtra(PlsRegisterActivity.EXTRA_RESULT_CODE, Activity.RESULT_CANCELED);
        String sku = intent.getStringExtra(PlsRegisterActivity.EXTRA_SKU);
        if (resultCode == Activity.RESULT_OK && sku != null) {
            Flume.i(TAG, "Receipt of " + sku + " registered to an account.");
            verificationService.markRegistered(sku);
        }

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        // Unregistering before broadcasting again keeps this receiver from handling any later
        // registration event.
        broadcastManager.unregisterReceiver(this);
        // The token is passed on even after a cancel; in that case the activity has set it to
        // null.
        broadcastManager.sendBroadcast(new Intent("bouncer_register_event")
                .putExtra("bouncer_register_result_code", resultCode)
                .putExtra("extra_one_id_token", intent.getStringExtra(PlsRegisterActivity.EXTRA_ONE_ID_TOKEN)));
    }

    public static final class Builder {
        private final ReceiptVerificationService verificationService;

        public Builder(ReceiptVerificationService verificationService) {
            this.verificationService = verificationService;
        }

        public PlsRegistrationBroadcastReceiver build() {
            return new PlsRegistrationBroadcastReceiver(verificationService);
        }
    }
}
