package com.evvidor.android_bouncer_lib.bouncer;

import android.content.Context;

import androidx.core.os.LocaleListCompat;

import com.evvidor.android_bouncer_lib.bouncer.billingProvider.DjBillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.ReceiptVerificationService;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Bouncers for tests whose receipt server has already answered, for every SKU, with one status and
 * one list of entitlements. Only tests set a bouncer to paid this way.
 */
public final class TestBouncers {
    private TestBouncers() { }

    public static Bouncer answered(Context context, List<String> skus, VerificationStatus status, List<String> entitlements) {
        ArrayList<String> productSkus = new ArrayList<>(skus);
        return new DjBouncer(new DjBillingDelegate(context, productSkus), new AnsweredVerification(status, entitlements),
                productSkus, false);
    }

    private static final class AnsweredVerification implements ReceiptVerificationService {
        private final VerificationStatus status;
        private final List<String> entitlements;

        AnsweredVerification(VerificationStatus status, List<String> entitlements) {
            this.status = status;
            this.entitlements = entitlements;
        }

        @Override
        public void uploadReceipt(Context appContext, LocaleListCompat locales, String productSku, String receipt,
                                  String providerUserId, ReceiptVerificationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void uploadReceiptWithIdToken(Context appContext, LocaleListCompat locales, String productSku,
                                             String receipt, String providerUserId, String idToken,
                                             ReceiptVerificationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public VerificationStatus getVerificationStatus(String sku) {
            return status;
        }

        @Override
        public ArrayList<String> getEntitlements(String sku) {
            return new ArrayList<>(entitlements);
        }

        @Override
        public void markRegistered(String sku) {
            throw new UnsupportedOperationException();
        }
    }
}
