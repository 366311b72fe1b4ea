// Stand-in for Google Play Billing's ProductDetails (called members only): a product of the store
// catalog, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String title;
    private final List<SubscriptionOfferDetails> offers = new ArrayList<>();

    ProductDetails(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        productId = object.getString("productId");
        title = object.optString("title");
        JSONArray offerArray = object.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offerArray != null && i < offerArray.length(); i++) {
            offers.add(new SubscriptionOfferDetails(offerArray.getJSONObject(i)));
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * With no subscriptionOfferDetails array in the JSON this gives an empty list, while the real
     * library gives null, as it does for one-time products.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject object) throws JSONException {
            offerToken = object.getString("offerToken");
            pricingPhases = new PricingPhases(object.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases = new ArrayList<>();

        PricingPhases(JSONArray array) throws JSONException {
            for (int i = 0; array != null && i < array.length(); i++) {
                phases.add(new PricingPhase(array.getJSONObject(i).getString("formattedPrice")));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
