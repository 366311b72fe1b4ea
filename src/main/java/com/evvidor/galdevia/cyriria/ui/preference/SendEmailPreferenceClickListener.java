/*
 * Routes a preference click, with the held fragment, to CyririaPreferenceFragment.runSendEmail for
 * use as a Preference.OnPreferenceClickListener.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.preference.Preference;

public final class SendEmailPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final CyririaPreferenceFragment fragment;

    public SendEmailPreferenceClickListener(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // The boolean from runSendEmail is returned to the framework unchanged, as the
        // click-handled flag.
        return CyririaPreferenceFragment.runSendEmail(this.fragment, preference);
    }
}
