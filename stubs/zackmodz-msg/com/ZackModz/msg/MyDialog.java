// Stand-in in this build for a class that no library or registry provides (com.ZackModz.msg.MyDialog):
// its one member, called when CyririaCollectionActivity resumes, shows nothing and changes nothing.
package com.ZackModz.msg;

import android.app.Activity;

public final class MyDialog {
    private MyDialog() {
    }

    public static void ShowMyMsg(Activity activity) {
    }
}
