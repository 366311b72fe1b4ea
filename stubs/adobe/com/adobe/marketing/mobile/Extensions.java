// Stand-in for the Adobe Mobile SDK: what the extension classes share. An extension registers only
// once MobileCore knows the application, as in the SDK.
package com.adobe.marketing.mobile;

import java.util.LinkedHashSet;
import java.util.Set;

final class Extensions {
    private static final Set<String> registered = new LinkedHashSet<>();

    private Extensions() { }

    static synchronized void register(String name) throws InvalidInitException {
        if (MobileCore.getApplication() == null) {
            throw new InvalidInitException(name + " registered before MobileCore.setApplication()");
        }
        registered.add(name);
    }

    static synchronized String names() {
        return registered.toString();
    }
}
