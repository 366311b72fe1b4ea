// Stand-in for Urban Airship's InAppMessageManager (called members only): which adapter shows each
// display type.
package com.urbanairship.iam;

import java.util.HashMap;
import java.util.Map;

public final class InAppMessageManager {
    private final Map<String, InAppMessageAdapter.Factory> adapterFactories = new HashMap<>();

    public synchronized void setAdapterFactory(String displayType, InAppMessageAdapter.Factory factory) {
        adapterFactories.put(displayType, factory);
    }
}
