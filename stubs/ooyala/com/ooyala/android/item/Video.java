// Stand-in for the Ooyala Player SDK in this build: a video with its promo image (none is loaded here).
package com.ooyala.android.item;

public final class Video extends ContentItem {
    private final String promoImageUrl;

    public Video(String title, String promoImageUrl) {
        super(title);
        this.promoImageUrl = promoImageUrl;
    }

    /** The promo image; the stand-in has one size, so the wanted size is not used. */
    public String getPromoImageURL(int width, int height) {
        return promoImageUrl;
    }
}
