// Stand-in for the Adobe Mobile SDK's Analytics extension (called members only).
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() { }

    public static void registerExtension() throws InvalidInitException {
        Extensions.register("Analytics");
    }
}
