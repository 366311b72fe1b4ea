// Stand-in for the Adobe Mobile SDK's Identity extension (called members only).
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() { }

    public static void registerExtension() throws InvalidInitException {
        Extensions.register("Identity");
    }
}
