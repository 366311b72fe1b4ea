// Stand-in for Urban Airship's InAppButtonLayout: only its click listener is used here.
package com.urbanairship.iam.view;

import android.view.View;

import com.urbanairship.iam.ButtonInfo;

public final class InAppButtonLayout {
    private InAppButtonLayout() { }

    public interface ButtonClickListener {
        void onButtonClicked(View view, ButtonInfo buttonInfo);
    }
}
