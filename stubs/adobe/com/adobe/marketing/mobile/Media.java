// Stand-in for the Adobe Mobile SDK's Media extension (called members only).
package com.adobe.marketing.mobile;

public final class Media {
    private Media() { }

    public static void registerExtension() throws InvalidInitException {
        Extensions.register("Media");
    }
}
