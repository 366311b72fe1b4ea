// Stand-in for the Adobe Mobile SDK's Assurance extension (called members only).
package com.adobe.marketing.mobile;

public final class Assurance {
    private Assurance() { }

    public static void registerExtension() throws InvalidInitException {
        Extensions.register("Assurance");
    }
}
