/*
 * Turns Google Play Billing ProductDetails into a purchase item holding the product id, the title
 * and a display price.
 */
package com.evvidor.android_bouncer_lib.bouncer.purchaseItem;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * A Google Play subscription. Its price is the first pricing phase of its first offer.
 */
public final class GooglePurchaseItem extends BasePurchaseItem {

    private GooglePurchaseItem(String sku, String title, String price) {
        super(sku, title, price);
    }

    public static GooglePurchaseItem from(ProductDetails details) {
        // Stays empty when the product has no subscription offers, as for a one-time product, or
        // when its first offer has no pricing phases.
        String price = "";
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
            if (!phases.isEmpty()) {
                price = phases.get(0).getFormattedPrice();
            }
        }
        return new GooglePurchaseItem(details.getProductId(), details.getTitle(), price);
    }
}
