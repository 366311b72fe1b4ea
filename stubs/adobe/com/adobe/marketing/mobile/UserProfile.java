// Stand-in for the Adobe Mobile SDK's UserProfile extension (called members only).
package com.adobe.marketing.mobile;

public final class UserProfile {
    private UserProfile() { }

    public static void registerExtension() throws InvalidInitException {
        Extensions.register("UserProfile");
    }
}
