// Stand-in for Urban Airship's InAppMessageAdapter (called members only): shows one in-app message.
package com.urbanairship.iam;

import android.content.Context;

import com.urbanairship.iam.assets.Assets;

public interface InAppMessageAdapter {
    int OK = 0;

    int onPrepare(Context context, Assets assets);

    boolean isReady(Context context);

    void onDisplay(Context context, DisplayHandler displayHandler);

    void onFinish(Context context);

    interface Factory {
        InAppMessageAdapter createAdapter(InAppMessage message);
    }
}
