package com.evvidor.android_bouncer_lib.bouncer.verificationService;

import android.content.Context;

import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;

/**
 * Verifies store receipts with the receipt server and keeps its last answer for each SKU.
 */
public interface ReceiptVerificationService {

    void uploadReceipt(Context appContext, LocaleListCompat locales, String productSku, String receipt,
                       String providerUserId, ReceiptVerificationListener listener);

    void uploadReceiptWithIdToken(Context appContext, LocaleListCompat locales, String productSku, String receipt,
                                  String providerUserId, String idToken, ReceiptVerificationListener listener);

    VerificationStatus getVerificationStatus(String sku);

    ArrayList<String> getEntitlements(String sku);

    /**
     * Records that the receipt of the sku now belongs to an account.
     */
    void markRegistered(String sku);

    interface ReceiptVerificationListener {
        void onVerificationFailed(String message);

        void onVerificationResult(String productSku, String receipt, PlsOptions options, VerificationStatus status);
    }
}
