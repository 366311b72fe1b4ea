/*
 * Contract for switching an image button between delete and download icons.
 */
package com.evvidor.galdevia.cyriria.ui.animation;

import android.widget.ImageButton;

public interface ArchiveImageButtonAnimation {

    void applyDeleteAnimation(ImageButton imageButton);

    void applyDownloadAnimation(ImageButton imageButton);
}
