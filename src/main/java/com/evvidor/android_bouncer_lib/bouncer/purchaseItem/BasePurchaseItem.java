package com.evvidor.android_bouncer_lib.bouncer.purchaseItem;

/**
 * A product that the store sells, with the price as the store formats it.
 */
public abstract class BasePurchaseItem {
    private final String sku;
    private final String title;
    private final String price;

    protected BasePurchaseItem(String sku, String title, String price) {
        this.sku = sku;
        this.title = title;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
