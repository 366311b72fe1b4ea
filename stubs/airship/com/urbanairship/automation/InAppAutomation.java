// Stand-in for Urban Airship's InAppAutomation (called members only). In-app messages come from
// Airship's server, which cannot be reached here, so none is ever shown.
package com.urbanairship.automation;

import com.urbanairship.iam.InAppMessageManager;

public final class InAppAutomation {
    private static final InAppAutomation instance = new InAppAutomation();

    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private boolean enabled = true;

    private InAppAutomation() { }

    public static InAppAutomation shared() {
        return instance;
    }

    public InAppMessageManager getInAppMessageManager() {
        return inAppMessageManager;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }
}
