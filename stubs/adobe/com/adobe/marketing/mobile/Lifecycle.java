// Stand-in for the Adobe Mobile SDK's Lifecycle extension (called members only).
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() { }

    public static void registerExtension() throws InvalidInitException {
        Extensions.register("Lifecycle");
    }
}
