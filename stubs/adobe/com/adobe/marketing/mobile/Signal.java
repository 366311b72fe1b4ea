// Stand-in for the Adobe Mobile SDK's Signal extension (called members only).
package com.adobe.marketing.mobile;

public final class Signal {
    private Signal() { }

    public static void registerExtension() throws InvalidInitException {
        Extensions.register("Signal");
    }
}
